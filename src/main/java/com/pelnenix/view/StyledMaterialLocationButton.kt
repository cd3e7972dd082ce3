/*
 * A material button whose background tint comes from a color resource, darkened while pressed and
 * white while disabled.
 */
package com.pelnenix.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet

import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat

import com.pelnenix.util.RGBColor

import mobile.appNY0G9cASCd.R

class StyledMaterialLocationButton(context: Context, attrs: AttributeSet) :
    StyledMaterialButton(context, attrs) {
    
    override fun setStyledBackgroundColor(@ColorRes colorResourceId: Int) {
        // The resolved color, not the resource id, is needed here because RGBColor.darken takes a
        // color value.
        val tint = ResourcesCompat.getColor(resources, colorResourceId, null)
        val darken = RGBColor.darken(tint)
        val white = ResourcesCompat.getColor(resources, R.color.cc_white, null)

        // Buttons use the tint.
        val newColor = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf(android.R.attr.state_focused),
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf()
            ),
            intArrayOf(
                darken,
                tint,
                white,
                tint
            )
        )
        // The first matching state wins, so a pressed button that is also focused or disabled
        // still gets the darkened tint.
        ViewCompat.setBackgroundTintList(this, newColor)
    }
}
