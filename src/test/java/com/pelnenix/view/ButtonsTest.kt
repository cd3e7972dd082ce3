/*
 * Robolectric tests that build buttons from synthetic attribute sets under a MaterialComponents
 * light theme. They read the background and image tint lists at chosen state sets and compare the
 * results with colours resolved from resources. The image button, location button and plain styled
 * button are each checked.
 */
package com.pelnenix.view

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.ContextThemeWrapper

import com.pelnenix.bearing.R

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ButtonsTest {

    /**
     * Material widgets need a MaterialComponents theme on the context they are built with.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light)
    private val enabled = android.R.attr.state_enabled

    private fun color(id: Int) = context.getColor(id)

    /**
     * With no states passed, the empty state set matches only the list's catch-all entry, which is
     * the disabled case here; 0 is returned if nothing matches, and a null list throws.
     */
    private fun ColorStateList?.at(vararg state: Int) = this!!.getColorForState(state, 0)

    private fun attributes(vararg colors: Pair<Int, String>) =
        Robolectric.buildAttributeSet().apply { colors.forEach { addAttribute(it.first, it.second) } }.build()

    private fun assertImageButton(tint: Int, image: Int, vararg colors: Pair<Int, String>) {
        val button = PdfStyledImageButton(context, attributes(*colors))
        // Expected order: background enabled, background stateless, image enabled, image
        // stateless, each resource id mapped to its colour int.
        assertEquals(listOf(tint, R.color.cc_medium_grey, image, R.color.cc_medium_light_grey).map(::color),
            listOf(button.backgroundTintList, button.imageTintList).flatMap { listOf(it.at(enabled), it.at()) })
    }

    @Test
    fun imageButtonUsesStyledColors() = assertImageButton(R.color.list_section_header_text, R.color.list_section_header_base,
        R.attr.styledTextColor to "@color/list_section_header_base", R.attr.styledTintColor to "@color/list_section_header_text")

    @Test
    fun imageButtonFallsBackForAttributeLeftOut() = assertImageButton(R.color.list_section_header_base, R.color.cc_white,
        R.attr.styledTextColor to "@color/cc_white")

    @Test
    fun locationButtonDarkensPressedAndWhitensDisabled() {
        val button = StyledMaterialLocationButton(context, attributes())
        button.setStyledBackgroundColor(R.color.list_section_header_base)
        val tint = color(R.color.list_section_header_base)
        val list = button.backgroundTintList
        // Pressed plus enabled should be the darkened tint.
        val pressed = list.at(android.R.attr.state_pressed, enabled)
        assertEquals(Color.alpha(tint), Color.alpha(pressed))
        // The strict comparison holds only if every channel of the base colour is above zero.
        listOf(Color::red, Color::green, Color::blue).forEach { assertTrue(it(pressed) < it(tint)) }
        // Focused plus enabled and enabled alone both give the plain tint, and the stateless entry
        // gives white.
        assertEquals(listOf(tint, tint, color(R.color.cc_white)),
            listOf(list.at(android.R.attr.state_focused, enabled), list.at(enabled), list.at()))
    }

    @Test
    fun styledButtonTintsBackground() {
        val button = StyledMaterialButton(context, attributes())
        button.setStyledBackgroundColor(R.color.cc_medium_grey)
        assertEquals(color(R.color.cc_medium_grey), button.backgroundTintList!!.defaultColor)
    }
}
