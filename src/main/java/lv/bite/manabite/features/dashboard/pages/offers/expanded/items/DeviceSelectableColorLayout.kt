/*
 * A round color swatch for picking a device color, filled from the pair's color string and
 * outlined for some names. The init block injects dependencies, inflates the item layout, caches
 * the image view and draws the oval. Callers then toggle selection with select/deselect or
 * setSelected/clearSelection. These only swap the image view's background behind the oval
 * drawable.
 */
package lv.bite.manabite.features.dashboard.pages.offers.expanded.items

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import lv.bite.manabite.R
import lv.bite.manabite.app.ManaBiteApplication

@SuppressLint("ViewConstructor")
class DeviceSelectableColorLayout @JvmOverloads constructor(
    context: Context,
    val colorNameAndValue: Pair<String, String>,
    private val selected: Boolean // true -> item is selected from beginning
) : ConstraintLayout(context, null) {

    /**
     * Holds the swatch image. Its background shows the selection state and its drawable shows the
     * color, so changing selection leaves the color untouched.
     */
    private var colorView: ImageView? = null

    companion object {}

    init {
        ManaBiteApplication.buildInjector().inject(this)
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(
            R.layout.layout_product_color_picker_item,
            this,
            true,
        )
        colorView = findViewById(R.id.item_product_color)
        bindColor()
    }

    /*
        A REUSABLE METHOD FOR COLOR DRAWING
     */
    private fun createDrawable() : GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.OVAL
        drawable.cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
        // Color.parseColor throws IllegalArgumentException when the second pair value is not a
        // color string it understands, so construction fails for such input. For example,
        // "#FF0000" fills the oval red.
        drawable.setColor(Color.parseColor(colorNameAndValue.second))

        // check for "white"
        if (colorNameAndValue.first.startsWith("white", ignoreCase = true) ||
            colorNameAndValue.first.contains("balt", ignoreCase = true))
            // Names that start with "white" or contain "balt", in any letter case, get a 2-pixel
            // outline in the inactive device color. Every other name gets a fill with no border.
            drawable.setStroke(
                2,
                ContextCompat.getColor(context, R.color.f_offers_device_color_inactive)
            )
        return drawable
    }

    private fun bindColor() {
        // set oval color
        val colorView = findViewById<ImageView>(R.id.item_product_color)
        colorView.setImageDrawable(createDrawable())

        // The constructor flag is applied only here, once. Later changes come only through the
        // public select and deselect methods.
        if (selected)
            setSelected()
    }

    fun clearSelection() {
        colorView?.setBackgroundResource(android.R.color.transparent)
    }

    fun setSelected() {
        colorView?.setBackgroundResource(R.drawable.bg_product_device_color_selected)
    }

    fun select() = setSelected()

    fun deselect() = clearSelection()
}
