/*
 * Shows a single service description line. Construction injects the logger, inflates the service
 * item layout into this view, caches its text view and sets the text once from the constructor
 * argument.
 */
package lv.bite.manabite.features.dashboard.pages.offers.expanded.items

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import logging.Logger
import lv.bite.manabite.R
import lv.bite.manabite.app.ManaBiteApplication

// Custom layout for a single product service item
@SuppressLint("ViewConstructor")
class ServiceItemLayout @JvmOverloads constructor(
    context: Context,
    serviceDescription: String,
    ) : ConstraintLayout(context, null) {

    lateinit var logger: Logger
    private lateinit var tvText: TextView
    private val parentLayout: View

    companion object {}

    init {
        ManaBiteApplication.buildInjector().inject(this)
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        parentLayout = inflater.inflate(
            R.layout.layout_service_item,
            this,
            true,
        )
        // This call must follow injection and inflation, because it logs and looks up the label
        // view. tvText, which it assigns, is read on the very next line.
        initViews()
        tvText.apply {
            text = serviceDescription
        }
    }

    // init custom layout views
    private fun initViews() {
        logger.debug("ServiceItemLayout", "initViews()")
        tvText = parentLayout.findViewById(R.id.l_service_item_tv_label)
    }
}
