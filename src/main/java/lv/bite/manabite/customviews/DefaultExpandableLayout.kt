/*
 * Inflates a header with a title and an expand arrow into a LinearLayout, and lets static
 * companion functions open or close it. Expanding rotates the arrow and shows every child after
 * the first, and collapsing hides them. The view references are nullable, so each setter does
 * nothing when its view is absent from the layout.
 */
package lv.bite.manabite.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import lv.bite.manabite.R

class DefaultExpandableLayout(context: Context, attrs: AttributeSet?) : LinearLayout(
	context, attrs
) {

	private val titleView: TextView?
	private val arrowView: ImageView?
	private val rootLayout: LinearLayout?

	init {
		val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
			.inflate(R.layout.layout_default_expandable, this, true)

		arrowView = view.findViewById(R.id.l_default_expandable_iv_expand)
		titleView = view.findViewById(R.id.l_default_expandable_tv_title)
		rootLayout = view.findViewById(R.id.l_default_expandable_cl_root)
	}

	companion object {

		@JvmStatic
		fun applyExpandState(defaultExpandableLayout: DefaultExpandableLayout, isExpanded: Boolean?) {
			// Expanded turns the arrow to 180 degrees, while false and null reset it to 0.
			defaultExpandableLayout.arrowView?.rotation = if (isExpanded == true) 180f else 0f

			if (defaultExpandableLayout.childCount >= 2) {
				// Child 0 is the layout inflated in init, so the loop starts at 1 and only toggles
				// content added after it, such as children declared in XML.
				for (i in 1 until defaultExpandableLayout.childCount) {
					defaultExpandableLayout.getChildAt(i).visibility = if (isExpanded == true) {
						View.VISIBLE
					} else {
						View.GONE
					}
				}
			}
		}

		@JvmStatic
		fun setExpanded(defaultExpandableLayout: DefaultExpandableLayout, isExpanded: Boolean?) =
			applyExpandState(defaultExpandableLayout, isExpanded)

		@JvmStatic
		fun setTitleText(defaultExpandableLayout: DefaultExpandableLayout, title: String?) =
			applyTitle(defaultExpandableLayout, title)

		@JvmStatic
		fun applyTitle(defaultExpandableLayout: DefaultExpandableLayout, title: String?) {
			defaultExpandableLayout.titleView?.apply { this.text = title }
		}
	}
}
