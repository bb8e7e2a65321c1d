@file:JvmName("VisibilityBindingAdapters")

package app.databinding

import android.view.View

/**
 * The cost control binding's name for [setVisibleOrGone].
 */
fun setVisible(view: View, isVisible: Boolean) = setVisibleOrGone(view, isVisible)
