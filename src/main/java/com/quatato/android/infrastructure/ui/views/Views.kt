/*
 * Subclasses the AppCompat button, the radio button and RecyclerView for the admin screens. Only
 * the radio button adds behaviour: it places one tinted icon on a chosen side.
 */
package com.quatato.android.infrastructure.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import ad.IconAlignment

// The widgets of the SDK's admin screens, in the app's theme.

class TTFAppCompatButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs)

class TTFAppCompatRadioButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatRadioButton(context, attrs) {

    /** Shows the icon [id] (a drawable) in [color] on the [alignment] side. */
    fun setFontIcon(alignment: IconAlignment, id: Int, color: Int) {
        // mutate gives this view its own drawable state, so tinting it does not recolour other
        // users of the same resource.
        val icon = AppCompatResources.getDrawable(context, id)?.mutate()?.also {
            DrawableCompat.setTint(it, ContextCompat.getColor(context, color))
        }
        // The current icons are copied so the other three sides keep theirs.
        val drawables = compoundDrawablesRelative.copyOf()
        // The ordinal indexes the relative array start, top, end, bottom, so IconAlignment must be
        // declared in that order.
        drawables[alignment.ordinal] = icon
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3])
    }

    /** The width of the icon on the [alignment] side; 0 without one. */
    fun getFontIconWidth(alignment: IconAlignment): Int = compoundDrawablesRelative[alignment.ordinal]?.intrinsicWidth ?: 0
}

class QuatatoRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs)
