/*
 * Shows the collapsed TV services page and reacts to three event streams from its view model. One
 * opens the tvService's itNowUrl in another app; the other two open an info dialog with a tooltip
 * text from the view data. onViewCreated first casts the base class's view model and binding into
 * the typed fields, and only then registers the observers that use them. Observers are bound to
 * viewLifecycleOwner, so they stop when the view is destroyed and are registered again when it is
 * recreated. Each handler reads viewLiveData's value when the event arrives, not when the observer
 * is registered.
 */
package lv.bite.manabite.features.dashboard.pages.tvservices.collapsed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import androidx.lifecycle.Observer
import app.databinding.PlainBinding
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelFragment
import lv.bite.manabite.features.dialogs.infodialog.InfoDialogFragment
import app.factory.core.TvServicesCollapsedViewModel
import tvservices.itNowUrl

class TvServicesCollapsedFragment: BaseViewModelFragment(){

    companion object

    /**
     * Set in initialize; reading either field before onViewCreated has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tvServicesCollapsedViewModel: TvServicesCollapsedViewModel
    private lateinit var tvServicesCollapsedViewDataBinding: PlainBinding

    override fun getLogTag(): String = "TvServicesCollapsedFragment"

    override fun usesDataBinding(): Boolean = true

    override fun getLayoutId(): Int = R.layout.fragment_tv_services_collapsed

    override fun getViewModelClass(): Class<*> = TvServicesCollapsedViewModel::class.java

    private fun initialize() {
        logger.debug(logTag, "initialize()")
        // The cast throws ClassCastException if the base class holds a view model of another type.
        tvServicesCollapsedViewModel = viewModel as TvServicesCollapsedViewModel
        tvServicesCollapsedViewDataBinding = viewDataBinding as PlainBinding
    }

    private fun observeBackClick() {
        logger.debug(logTag, "getAndObserveOnBackClickEvent()")

        tvServicesCollapsedViewModel.getItNowEvents.observe(
            viewLifecycleOwner,
            Observer {
                // The value is null when there is no view data yet, no tvService or no itNowUrl.
                val url = tvServicesCollapsedViewModel.viewLiveData
                    .value?.tvService
                    ?.itNowUrl
                // A missing or malformed URL is reported as a failed action
                if (URLUtil.isValidUrl(url)) {
                    // ACTION_VIEW with the parsed URI hands the link to whichever app handles its
                    // scheme, outside this app.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } else {
                    tvServicesCollapsedViewModel.showGeneralError("general_message_action_failed")
                }
            })
    }


    private fun observeTooltipClick() {
        logger.debug(logTag, "getAndObserveOnTooltipClickEvent()")

        tvServicesCollapsedViewModel.tooltipEvents.observe(
            viewLifecycleOwner,
            Observer {
                // If there is no view data or no entry for the key, the text falls back to an
                // empty string and the dialog still opens.
                val text =
                    tvServicesCollapsedViewModel.viewLiveData.value?.texts?.get("tv_services_tooltip") ?: ""
                InfoDialogFragment.Companion.newInstance(text).also { dialog ->
                    activity?.let {
                        dialog.show(it.supportFragmentManager, logTag)
                    }
                }

            }
        )
    }

    private fun observeOpenTooltipPlanEvent() {
        logger.debug(logTag, "getAndObserveOpenTooltipPlanEvent()")

        tvServicesCollapsedViewModel.tooltipPlanEvents.observe(
            viewLifecycleOwner,
            Observer {
                // Same as the tooltip handler, but it reads the plan tooltip key.
                val text =
                    tvServicesCollapsedViewModel.viewLiveData.value?.texts?.get("tv_services_tooltip_plan") ?: ""
                InfoDialogFragment.Companion.newInstance(text).also { dialog ->
                    activity?.let {
                        dialog.show(it.supportFragmentManager, logTag)
                    }
                }

            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logger.debug(logTag, "onViewCreated()")
        // Must run before the observe calls, because they read the lateinit view model.
        initialize()
        observeBackClick()
        observeTooltipClick()
        observeOpenTooltipPlanEvent()
    }
}
