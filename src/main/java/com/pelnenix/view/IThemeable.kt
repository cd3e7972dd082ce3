/*
 * Contract for views that take and return a themed drawable and refresh theme values.
 */
package com.pelnenix.view

import android.graphics.drawable.Drawable

interface IThemeable {

    fun setThemedImage(image: Drawable)

    fun getThemedImage(): Drawable

    fun refreshThemeValues()
}
