/*
 * Shows a TV services information card and reacts to its link and tooltip clicks. onViewCreated
 * takes the view model and binding from the base class, wires the card's listeners, and only then
 * observes the get-it-now event stream, because both steps use lateinit fields that would throw if
 * read first. Both link actions read their URL from the view model's current viewData when they
 * fire. A valid URL is opened with an ACTION_VIEW intent; otherwise the view model is asked to
 * show a general error. Tooltips look up their text by key in the same viewData and show it in an
 * InfoDialogFragment.
 */
package lv.bite.manabite.features.dashboard.pages.tvservices.expanded.information

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import app.databinding.TvServicesInformationBinding as FragmentTvServicesInformationBinding
import app.di.network.TvServicesInformationViewModel
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelFragment
import lv.bite.manabite.features.dialogs.infodialog.InfoDialogFragment
import tvservices.Dismissible
import tvservices.Resettable

class TvServicesInformationFragment : BaseViewModelFragment(), Resettable {

    companion object {
        private const val TAG = "TvServicesInformationFragment"

        /**
         * The bodies of the advised intent launches, run by TvServicesInformationIntentHandler and
         * TvServicesInformationResultHandler: start the intent from the fragment.
         */
        @JvmStatic
        fun launchIntentAroundBody(fragment: TvServicesInformationFragment, intent: Intent) {
            fragment.startActivity(intent)
        }

        @JvmStatic
        fun startActivityAroundBody(fragment: TvServicesInformationFragment, target: TvServicesInformationFragment, intent: Intent) {
            target.startActivity(intent)
        }
    }

    private lateinit var tvServicesInformationViewModel: TvServicesInformationViewModel
    private lateinit var tvServicesInformationViewDataBinding: FragmentTvServicesInformationBinding

    private val titleTooltipClickListener = object : Dismissible {
        override fun dismiss() = showTitleTooltip()
    }

    private val totalTooltipClickListener = object : Dismissible {
        override fun dismiss() = showTotalTooltip()
    }

    private val extraCostsTooltipClickListener = object : Dismissible {
        override fun dismiss() = showExtraCostsTooltip()
    }

    override fun getLayoutId() = R.layout.fragment_tv_services_information
    override fun getViewModelClass(): Class<*> = TvServicesInformationViewModel::class.java
    override fun usesDataBinding() = true
    override fun getLogTag() = "TvServicesInformationFragment"

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Work done here runs again each time the view is recreated, so the listeners and the observer
     * are bound to the new binding and the current view lifecycle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logger.d(TAG, "onViewCreated()")

        initialize()
        getAndObserveOpenGetItNowEvent()
    }

    private fun initialize() {
        logger.d(TAG, "initialize()")

        tvServicesInformationViewModel = getViewModel() as TvServicesInformationViewModel
        tvServicesInformationViewDataBinding = getViewDataBinding() as FragmentTvServicesInformationBinding

        // The fragment itself is the manage services listener, so a click on the card calls
        // reset() below.
        tvServicesInformationViewDataBinding.card.onManageServicesClickListener = this

        // Each tooltip listener is a Dismissible whose dismiss() opens one tooltip, so the card
        // triggers a tooltip by calling dismiss() on it.
        tvServicesInformationViewDataBinding.card.onTooltipTitleClickListener = titleTooltipClickListener

        tvServicesInformationViewDataBinding.card.onTooltipTotalClickListener = totalTooltipClickListener

        tvServicesInformationViewDataBinding.card.onTooltipExtraCostsClickListener = extraCostsTooltipClickListener
    }

    private fun getAndObserveOpenGetItNowEvent() {
        logger.d(TAG, "getAndObserveOpenGetItNowEvent()")

        // The emitted value is ignored; only the fact that an event arrived matters, and the URL
        // is read at that moment.
        tvServicesInformationViewModel.itNowEventStream.observe(viewLifecycleOwner, {
            val getItNowUrl = tvServicesInformationViewModel.viewData.value?.tvServices?.getItNowUrl
            // URLUtil.isValidUrl returns false for null or empty input, so a click before viewData
            // or tvServices has loaded ends in the error branch. A value with no recognised
            // scheme, such as a bare host name, also fails here.
            if (URLUtil.isValidUrl(getItNowUrl)) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getItNowUrl)))
            } else {
                tvServicesInformationViewModel.showGeneralError("general_message_action_failed")
            }
        })
    }

    // Manage services click on the card: opens the manage services URL
    override fun reset() {
        logger.d(TAG, "onManageServicesClicked()")

        val manageServicesUrl = tvServicesInformationViewModel.viewData.value?.tvServices?.manageServicesUrl
        // Follows the same rule as the get-it-now link: a missing, empty or malformed manage
        // services URL shows the generic failure message instead of starting an activity.
        if (URLUtil.isValidUrl(manageServicesUrl)) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(manageServicesUrl)))
        } else {
            tvServicesInformationViewModel.showGeneralError("general_message_action_failed")
        }
    }

    private fun showTitleTooltip() {
        showTooltip("tv_services_title_tooltip")
    }

    private fun showTotalTooltip() {
        showTooltip("tv_services_total_tooltip")
    }

    private fun showExtraCostsTooltip() {
        showTooltip("tv_services_extra_costs_tooltip")
    }

    /**
     * All three tooltips share this path. A missing viewData, texts map or key yields an empty
     * message rather than no dialog.
     */
    private fun showTooltip(key: String) {
        val tooltip =
            InfoDialogFragment.newInstance(message = tvServicesInformationViewModel.viewData.value?.texts?.get(key) ?: "")
        // If the fragment is not attached, activity is null and nothing is shown. Every tooltip
        // uses the same TAG.
        activity?.supportFragmentManager?.let { tooltip.show(it, TAG) }
    }
}
