/*
 * A view that shows one selectable device picture. The constructor stores the URL, injects
 * dependencies, inflates the picture layout into itself and at once starts loading the image with
 * a placeholder. Nothing reloads it later, so showing a different URL needs a new instance.
 */
package lv.bite.manabite.features.dashboard.pages.offers.expanded.items

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import lv.bite.manabite.R
import lv.bite.manabite.app.ManaBiteApplication
import offers.loadImageWithPlaceholder

@SuppressLint("ViewConstructor")
class DeviceSelectableImageLayout : ConstraintLayout {

    private val imageUrl: String
    private val rootView: View

    constructor(context: Context, imageUrl: String) : super(context, null) {
        this.imageUrl = imageUrl
        ManaBiteApplication.buildInjector().inject(this)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        rootView = inflater.inflate(
            R.layout.layout_product_selectable_picture_item,
            this,
            true,
        )
        // This runs last because it needs both the inflated image view and the stored URL.
        loadImage()
    }

    private fun loadImage() {
        val imageView = findViewById<ImageView>(R.id.item_product_selectable_img)
       loadImageWithPlaceholder(context, imageUrl, imageView)
    }
}
