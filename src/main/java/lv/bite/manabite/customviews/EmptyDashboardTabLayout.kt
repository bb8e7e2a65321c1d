/*
 * Inflates a single text view into a FrameLayout and exposes static companion setters, all routing
 * to applyText, that change the message it shows.
 */
package lv.bite.manabite.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import lv.bite.manabite.R

class EmptyDashboardTabLayout(context: Context, attrs: AttributeSet?) : FrameLayout(
	context, attrs
) {

	/**
	 * Nullable because findViewById may not find the ID in the inflated layout.
	 */
	private val textView: TextView?

	init {
		val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
			.inflate(R.layout.layout_empty_dashboard_tab, this, true)

		textView = view.findViewById(R.id.l_empty_dashboard_tab_text)
	}

	companion object {

		@JvmStatic
		fun applyText(emptyDashboardTabLayout: EmptyDashboardTabLayout, text: String?) {
			// A null text clears the message, and if the text view was not found the call does
			// nothing.
			emptyDashboardTabLayout.textView?.apply { this.text = text }
		}

		// The names the bindings call applyText by.
		@JvmStatic
		fun setMessage(emptyDashboardTabLayout: EmptyDashboardTabLayout, text: String?) = applyText(emptyDashboardTabLayout, text)

		@JvmStatic
		fun setEmptyMessage(emptyDashboardTabLayout: EmptyDashboardTabLayout, text: String?) = applyText(emptyDashboardTabLayout, text)

		@JvmStatic
		fun setEmptyText(emptyDashboardTabLayout: EmptyDashboardTabLayout, text: String?) = applyText(emptyDashboardTabLayout, text)

		@JvmStatic
		fun bindMessage(emptyDashboardTabLayout: EmptyDashboardTabLayout, text: String?) = applyText(emptyDashboardTabLayout, text)
	}
}
