/*
 * A LinearLayout that inflates a fixed button layout into itself and fills its image and title
 * from XML styleable attributes at construction; a static setter can later replace the title.
 */
package lv.bite.manabite.features.customersupport.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import lv.bite.manabite.R

class CustomerSupportButtonWithImage constructor(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs)
{
    companion object {
        @JvmStatic
        fun setTitle(defaultInputWithImage: CustomerSupportButtonWithImage, title: String?) {
            defaultInputWithImage.findViewById<TextView>(R.id.customer_support_button_tv_title).text = title
        }
    }

    init {
        inflate(
            context,
            R.layout.layout_customer_support_button_with_image, this
        )

        val image = findViewById<ImageView>(R.id.customer_support_button_iv_placeholder_image)
        val title = findViewById<TextView>(R.id.customer_support_button_tv_title)

        val customAttributes = context.obtainStyledAttributes(attrs, R.styleable.CustomerSupportButtonWithImage)

        // Styleable attributes: 0 is the image resource, 1 is the title text
        image.setImageResource(customAttributes.getResourceId(0, 0))
        // getString returns null when the title attribute is absent, which leaves the title empty
        // until the setter fills it.
        title.text =customAttributes.getString(1)

        // Recycling hands the TypedArray back, so it must come after both reads.
        customAttributes.recycle()
    }
}
