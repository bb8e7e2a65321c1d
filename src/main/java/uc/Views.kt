/*
 * Small View helpers for inflating children and setting padding.
 */
package uc

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** Inflates [layout] for this parent, not attached. */
fun ViewGroup.inflate(layout: Int): View = LayoutInflater.from(context).inflate(layout, this, false)

/**
 * Values go to setPadding in pixels, in left, top, right, bottom order.
 */
fun View.applyPadding(left: Int, top: Int, right: Int, bottom: Int) = setPadding(left, top, right, bottom)
