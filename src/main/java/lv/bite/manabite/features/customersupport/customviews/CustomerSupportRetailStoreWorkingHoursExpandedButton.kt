/*
 * A LinearLayout that inflates the expanded store working-hours layout into itself and offers
 * static setters for filling and showing it. Fifteen numbered setters each write a string into one
 * TextView of that layout, found by id at call time. A separate setter changes the visibility of
 * any view passed to it. The class keeps no state of its own; all content lives in the inflated
 * child views.
 */
package lv.bite.manabite.features.customersupport.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import lv.bite.manabite.R

/**
 * The two-argument constructor is the one the layout inflater calls for views declared in XML.
 */
class CustomerSupportRetailStoreWorkingHoursExpandedButton (context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    companion object {
        @JvmStatic
        fun setHoursRow1(defaultInputWithImage: CustomerSupportRetailStoreWorkingHoursExpandedButton, text: String?) {
            // Passing null clears the row's text; if the id is not in the inflated layout,
            // findViewById yields null and the assignment throws NullPointerException.
            defaultInputWithImage.findViewById<TextView>(R.id.customer_support_retail_store_item_tv_day_working_hours_row_1).text = text
        }

        @JvmStatic
        fun setHoursRow2(defaultInputWithImage: CustomerSupportRetailStoreWorkingHoursExpandedButton, text: String?) {
            // Each call repeats the id lookup through the view tree rather than caching the
            // TextView, so the setters can be called in any order and any number of times.
            defaultInputWithImage.findViewById<TextView>(R.id.customer_support_retail_store_item_tv_day_working_hours_row_2).text = text
        }

        @JvmStatic
        fun setHoursRow3(defaultInputWithImage: CustomerSupportRetailStoreWorkingHoursExpandedButton, text: String?) {
            defaultInputWithImage.findViewById<TextView>(R.id.customer_support_retail_store_item_tv_day_working_hours_row_3).text = text
        }

        @JvmStatic
        fun setHoursRow4(defaultInputWithImage: CustomerSupportRetailStoreWorkingHoursExpandedButton, text: String?) {
            defaultInputWithImage.findViewById<TextView>(R.id.customer_support_retail_store_item_tv_day_working_hours_row_4).text = text
        }

        @JvmStatic
        fun setHoursRow5(defaultInputWithImage: CustomerSupportRetailStoreWorkingHoursExpandedButton, text: String?) {
            defaultInputWithImage.findViewById<TextView>(R.id.customer_support_retail_store_item_tv_day_working_hours_row_5).text = text
        }

        @JvmStatic
        fun setHoursRow6(defaultInputWithImage: CustomerSupportRetailStoreWorkingHoursExpandedButton, text: String?) {
            defaultInputWithImage.findViewById<TextView>(R.id.customer_support_retail_store_item_tv_day_working_hours_row_6).text = text
        }

        @JvmStatic
        fun setHoursRow7(defaultInputWithImage: CustomerSupportRetailStoreWorkingHoursExpandedButton, text: String?) {
            defaultInputWithImage.findViewById<TextView>(R.id.customer_support_retail_store_item_tv_day_working_hours_row_7).text = text
        }

        @JvmStatic
        fun setHoursRow8(defaultInputWithImage: CustomerSupportRetailStoreWorkingHoursExpandedButton, text: String?) {
            defaultInputWithImage.findViewById<TextView>(R.id.customer_support_retail_store_item_tv_day_working_hours_row_8).text = text
        }

        @JvmStatic
        fun setHoursRow9(defaultInputWithImage: CustomerSupportRetailStoreWorkingHoursExpandedButton, text: String?) {
            defaultInputWithImage.findViewById<TextView>(R.id.customer_support_retail_store_item_tv_day_working_hours_row_9).text = text
        }

        @JvmStatic
        fun setHoursRow10(defaultInputWithImage: CustomerSupportRetailStoreWorkingHoursExpandedButton, text: String?) {
            defaultInputWithImage.findViewById<TextView>(R.id.customer_support_retail_store_item_tv_day_working_hours_row_10).text = text
        }
        @JvmStatic
        fun setHoursRow11(defaultInputWithImage: CustomerSupportRetailStoreWorkingHoursExpandedButton, text: String?) {
            defaultInputWithImage.findViewById<TextView>(R.id.customer_support_retail_store_item_tv_day_working_hours_row_11).text = text
        }
        @JvmStatic
        fun setHoursRow12(defaultInputWithImage: CustomerSupportRetailStoreWorkingHoursExpandedButton, text: String?) {
            defaultInputWithImage.findViewById<TextView>(R.id.customer_support_retail_store_item_tv_day_working_hours).text = text
        }
        @JvmStatic
        fun setHoursRow13(defaultInputWithImage: CustomerSupportRetailStoreWorkingHoursExpandedButton, text: String?) {
            defaultInputWithImage.findViewById<TextView>(R.id.customer_support_retail_store_item_tv_day_working_hours_row_13).text = text
        }
        @JvmStatic
        fun setHoursRow14(defaultInputWithImage: CustomerSupportRetailStoreWorkingHoursExpandedButton, text: String?) {
            defaultInputWithImage.findViewById<TextView>(R.id.customer_support_retail_store_item_tv_day_working_hours_row_14).text = text
        }
        @JvmStatic
        fun setHoursRow15(defaultInputWithImage: CustomerSupportRetailStoreWorkingHoursExpandedButton, text: String?) {
            defaultInputWithImage.findViewById<TextView>(R.id.customer_support_retail_store_item_tv_day_working_hours_row_15).text = text
        }

        @JvmStatic
        fun setViewVisibility(view: View, visibility: Int) {
            // The visibility int is assigned as is, so callers pass View.VISIBLE, View.INVISIBLE
            // or View.GONE; the view can be of any type, not only this class.
            view.visibility = visibility
        }
    }

    init {
        // Inflating with this as the root adds the layout's views as children of this
        // LinearLayout, which every setter's findViewById relies on.
        inflate(
            context,
            R.layout.layout_customer_support_retail_store_working_hours_expanded, this
        )
    }
}
