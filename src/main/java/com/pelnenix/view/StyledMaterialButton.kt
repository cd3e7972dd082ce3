/*
 * A MaterialButton whose background tint can be set from a colour resource id and then applies
 * that one colour in every state.
 */
package com.pelnenix.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet

import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat

import com.google.android.material.button.MaterialButton

open class StyledMaterialButton(context: Context, attrs: AttributeSet) : MaterialButton(context, attrs) {

    open fun setStyledBackgroundColor(@ColorRes colorResourceId: Int) {
        // A null theme resolves the colour without theme attributes, and valueOf builds a list
        // whose only entry and default are that colour.
        backgroundTintList = ColorStateList.valueOf(ResourcesCompat.getColor(resources, colorResourceId, null))
    }
}
