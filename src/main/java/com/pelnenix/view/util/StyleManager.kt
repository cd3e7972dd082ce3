package com.pelnenix.view.util

import android.content.Context
import android.content.res.TypedArray
import android.util.SparseArray

import com.pelnenix.view.IThemeable

object StyleManager {

    /** Maps each key of [styleConstants] to the resource id set at its index, if set; recycles [attributes]. */
    fun initializeStyle(context: Context, attributes: TypedArray, themeable: IThemeable,
                        styleConstants: SparseArray<Int>): SparseArray<Int> {
        val styleValues = SparseArray<Int>()
        for (i in 0 until styleConstants.size()) {
            val index = styleConstants.keyAt(i)
            // Unset attributes are skipped, so a missing key tells the caller to use its default.
            if (attributes.hasValue(index)) {
                // This yields 0 when the value is not a resource reference.
                styleValues.put(styleConstants.valueAt(i), attributes.getResourceId(index, 0))
            }
        }
        // The array must not be read after this call.
        attributes.recycle()
        return styleValues
    }
}
