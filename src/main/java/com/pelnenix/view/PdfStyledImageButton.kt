/*
 * An image button whose background tint and icon tint follow theme color resources, greyed out
 * when the button is disabled. The constructor hands the XML attributes to StyleManager, which
 * returns color resource ids keyed by StyleConstants. refreshThemeValues turns those ids into two
 * enabled/disabled ColorStateLists, falling back to default colors for any key that is missing. It
 * runs at construction and again after inflation.
 */
package com.pelnenix.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.SparseArray

import androidx.appcompat.widget.AppCompatImageButton

import com.pelnenix.bearing.R
import com.pelnenix.view.util.StyleConstants
import com.pelnenix.view.util.StyleManager

/**
 * An extension of the ImageButton that fully supports PDF themeable properties.
 */
class PdfStyledImageButton(context: Context, attributeSet: AttributeSet) : AppCompatImageButton(context, attributeSet), IThemeable {

    /**
     * Color resource ids keyed by StyleConstants; null or missing entries make refreshThemeValues
     * use the defaults.
     */
    var styleValues: SparseArray<Int>? = null

    init {
        // Maps each styleable attribute index to the StyleConstants key its value should be stored
        // under.
        val styleConstants = SparseArray<Int>()
        styleConstants.put(R.styleable.PdfStyledImageButton_styledTextColor, StyleConstants.TEXT_COLOR)
        styleConstants.put(R.styleable.PdfStyledImageButton_styledTintColor, StyleConstants.TINT_COLOR)

        styleValues = StyleManager.initializeStyle(context,
            context.obtainStyledAttributes(attributeSet, R.styleable.PdfStyledImageButton), this, styleConstants)

        refreshThemeValues()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        refreshThemeValues()
    }

    override fun setThemedImage(image: Drawable) {
        setImageDrawable(image)
    }

    override fun getThemedImage(): Drawable {
        return drawable
    }

    override fun refreshThemeValues() {
        // Default used unless the style supplied a TEXT_COLOR entry.
        var textColorResourceId = mobile.appNY0G9cASCd.R.color.list_section_header_text
        styleValues?.let {
            it[StyleConstants.TEXT_COLOR]?.let { textColorId ->
                textColorResourceId = textColorId
            }
        }

        var tintColorResourceId = mobile.appNY0G9cASCd.R.color.list_section_header_base
        styleValues?.let {
            it[StyleConstants.TINT_COLOR]?.let { tintColorId ->
                tintColorResourceId = tintColorId
            }
        }

        // In the layout editor no colors are resolved, so the tints stay as they are.
        if (isInEditMode) {
            // do nothing
        } else {
            val globalColor = resources.getColor(tintColorResourceId)
            val globalTextColor = resources.getColor(textColorResourceId)
            val disabledTintColor = resources.getColor(mobile.appNY0G9cASCd.R.color.cc_medium_grey)
            val disabledTextColor = resources.getColor(mobile.appNY0G9cASCd.R.color.cc_medium_light_grey)

            // ColorStateList picks the first matching state set, so the disabled entry must come
            // before the empty catch-all set.
            val states = arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf())
            // Buttons use the tint.
            val newBackgroundColor = ColorStateList(states, intArrayOf(disabledTintColor, globalColor))
            val newImageColor = ColorStateList(states, intArrayOf(disabledTextColor, globalTextColor))

            backgroundTintList = newBackgroundColor
            imageTintList = newImageColor
            invalidate()
        }
    }
}
