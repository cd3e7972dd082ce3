package com.pelnenix.util

import android.graphics.Color

/**
 * Example: a channel of 255 becomes 204, and 101 becomes 80 because 80.8 is truncated.
 */
object RGBColor {

    /** A darker shade of an ARGB colour: each colour channel scaled by 0.8, alpha kept. */
    fun darken(color: Int): Int = Color.argb(Color.alpha(color), (Color.red(color) * 0.8f).toInt(),
        (Color.green(color) * 0.8f).toInt(), (Color.blue(color) * 0.8f).toInt())
}
