package com.pelnenix.view.util

/**
 * Keys of the styled values that StyleManager resolves.
 */
object StyleConstants {
    /**
     * These values must be distinct, since they become keys of the SparseArray returned by
     * initializeStyle.
     */
    const val TEXT_COLOR = 0
    const val TINT_COLOR = 1
}
