/*
 * A LinearLayout that inflates the collapsed store working-hours layout into itself. Two static
 * setters write the title and the hours summary into its text views, looking each one up by id on
 * every call.
 */
package lv.bite.manabite.features.customersupport.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import lv.bite.manabite.R

class CustomerSupportRetailStoreWorkingHoursCollapsedButton (context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    companion object {
        @JvmStatic
        fun setTitle(defaultInputWithImage: CustomerSupportRetailStoreWorkingHoursCollapsedButton, title: String?) {
            defaultInputWithImage.findViewById<TextView>(R.id.customer_support_retail_store_item_tv_title).text = title
        }

        @JvmStatic
        fun setHoursSummary(defaultInputWithImage: CustomerSupportRetailStoreWorkingHoursCollapsedButton, text: String?) {
            defaultInputWithImage.findViewById<TextView>(R.id.customer_support_retail_store_item_tv_day_working_hours).text = text
        }
    }

    init {
        // The layout is attached with this view as its parent, which is what lets the setters find
        // their ids on the instance.
        inflate(
            context,
            R.layout.layout_customer_support_retail_store_working_hours_collapsed, this
        )
    }
}
