/*
 * Builds a selectable row by inflating a layout with an icon, a text label and a selection icon
 * into this view. It then reads the view's styleable XML attributes to set the icon image and
 * whether the selection icon is shown. The label is never taken from attributes; it is set from
 * outside through the static companion functions.
 */
package lv.bite.manabite.customviews

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import lv.bite.manabite.R

class SelectableItemWithImage : ConstraintLayout {

    private var icon: ImageView? = null
    private var text: TextView? = null
    private var selectIcon: ImageView? = null

    /**
     * The children are looked up before setAttributes runs, because it writes into icon and
     * selectIcon; if a lookup returns null, the safe calls silently skip that attribute.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = inflater.inflate(R.layout.layout_selectable_item_with_image, this, true)
        icon = view.findViewById(R.id.l_selectable_item_with_image_iv_icon)
        text = view.findViewById(R.id.l_selectable_item_with_image_tv_text)
        selectIcon = view.findViewById(R.id.l_selectable_item_with_image_iv_select)
        setAttributes(attributeSet)
    }

    private fun setAttributes(attributeSet: AttributeSet?) {
        val a = context.obtainStyledAttributes(attributeSet, R.styleable.SelectableItemWithImage)
        val attrCount: Int = a.indexCount
        // Only attributes present on the view are visited: indexCount and getIndex cover just
        // those that were set, so absent attributes leave the layout's defaults alone.
        for (i in 0 until attrCount) {
            // Index 0 holds the icon image resource, index 1 whether the select icon is shown
            when (val attr: Int = a.getIndex(i)) {
                0 -> icon?.setImageResource(a.getResourceId(attr, 0))
                // A false value uses GONE rather than INVISIBLE, so the select icon also gives up
                // its layout space.
                1 -> selectIcon?.visibility = when (a.getBoolean(attr, true)) {
                    true -> VISIBLE
                    false -> GONE
                }
                else -> Log.w(TAG, "Unknown attribute for ${SelectableItemWithImage::class.java}: $attr")
            }
        }
        // The TypedArray is returned to the pool once the loop is done and must not be read after
        // this.
        a.recycle()
    }

    companion object {
        private const val TAG = "SelectableItemWithImage"

        @JvmStatic
        fun setItemText(selectableItemWithImage: SelectableItemWithImage, value: String?) {
            selectableItemWithImage.text?.text = value
        }

        /**
         * Alias of setItemText that writes the same label, so either binding name sets the one
         * text view.
         */
        @JvmStatic
        fun setTitle(selectableItemWithImage: SelectableItemWithImage, value: String?) = setItemText(selectableItemWithImage, value)
    }
}
