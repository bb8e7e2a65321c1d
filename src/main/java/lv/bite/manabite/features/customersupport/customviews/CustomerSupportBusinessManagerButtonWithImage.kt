/*
 * A LinearLayout that inflates a fixed button layout into itself and sets its image from an XML
 * styleable attribute at construction. Static setters later write a title and a subtitle into the
 * inflated text views.
 */
package lv.bite.manabite.features.customersupport.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import lv.bite.manabite.R

class CustomerSupportBusinessManagerButtonWithImage constructor(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs)
{
    companion object {
        @JvmStatic
        fun setTitle(defaultInputWithImage: CustomerSupportBusinessManagerButtonWithImage, title: String?) {
            defaultInputWithImage.findViewById<TextView>(R.id.customer_support_business_manager_button_tv_title).text = title
        }

        @JvmStatic
        fun setSubtitle(defaultInputWithImage: CustomerSupportBusinessManagerButtonWithImage, subtitle: String?) {
            defaultInputWithImage.findViewById<TextView>(R.id.customer_support_business_manager_button_tv_sub_title).text =
                subtitle
        }
    }

    init {
        inflate(
            context,
            R.layout.layout_customer_support_business_manager_button_with_image, this
        )

        val image = findViewById<ImageView>(R.id.customer_support_business_manager_button_iv_placeholder_image)

        // Reads the attributes from the XML that declared this view; getResourceId below falls
        // back to 0 when the image attribute is absent.
        val customAttributes = context.obtainStyledAttributes(attrs, R.styleable.CustomerSupportBusinessManagerButtonWithImage)

        // First styleable attribute: image resource
        image.setImageResource(customAttributes.getResourceId(0, 0))

        // The TypedArray is handed back to the pool here, so it must not be read after this line.
        customAttributes.recycle()
    }
}
