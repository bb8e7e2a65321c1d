/*
 * Shows a list of blockable services, with the fragment itself acting as the list's PlanListener.
 * Selecting a plan asks the view model to block the service's code, and changing a plan asks it to
 * unblock it. The fragment also observes two view model events. A tooltip click opens an info
 * dialog with a translated description. A link event opens the URL in an external viewer, or shows
 * a generic failure message when the URL is invalid or cannot be opened. On view creation,
 * initialize() must run first, because the observers and the adapter setup read its lateinit
 * fields.
 */
package lv.bite.manabite.features.dashboard.pages.tariffplans.tariffplansexpanded.blocking

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.webkit.URLUtil
import androidx.annotation.CallSuper
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.blocking.BlockingViewData
import app.blocking.BlockingViewModel
import app.blocking.PlanListener
import app.blocking.ServiceBlocking
import app.blocking.ServiceBlockingAdapter
import app.databinding.CardListScreenBinding
import app.format.TextFormatter
import javax.inject.Inject
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelFragment
import lv.bite.manabite.features.dialogs.infodialog.InfoDialogFragment

class BlockingFragment :
    BaseViewModelFragment(),
    PlanListener {

    /* Handlers */
    // region handlers
    private fun getAndObserveOpenUrlEvent() {
        logger.log(logTag, "getAndObserveOpenUrlEvent()")
        // Tied to viewLifecycleOwner, so the observer is removed when the fragment's view is
        // destroyed.
        blockingViewModel.getLinkToFullVersionEvent().observe(viewLifecycleOwner) { url ->
            openUrl(url)
        }
    }

    private fun openUrl(url: String) {
        logger.log(logTag, "openUrl() url=$url")
        // Strings that fail URLUtil's format check never reach startActivity and show the failure
        // message instead.
        val isUrlValid = URLUtil.isValidUrl(url)
        if (isUrlValid) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: Exception) {
                blockingViewModel.showMessage(
                    "general_message_action_failed"
                )
            }
        } else {
            blockingViewModel.showMessage(
                "general_message_action_failed"
            )
        }
    }

    private fun getAndObserveOnTooltipClickEvent() {
        logger.log(logTag, "getAndObserveOnTooltipClickEvent()")
        blockingViewModel.getOnTooltipClickEvent().observe(viewLifecycleOwner) {
            showTooltipDialog()
        }
    }

    private fun showTooltipDialog() {
        // Missing view data, texts or key gives an empty description, but the dialog is still
        // shown.
        val description = (blockingViewModel.getViewLiveData().value as BlockingViewData?)?.texts?.get("blocking_services_description") ?: ""
        val dialog: DialogFragment = InfoDialogFragment.newInstance(description)
        // When the fragment has no activity, no dialog is shown.
        activity?.supportFragmentManager?.let { dialog.show(it, FRAGMENT_TAG) }
    }
    // endregion

    /* Initialization */
    // region initialization
    private lateinit var blockingViewModel: BlockingViewModel
    private lateinit var blockingDataBinding: CardListScreenBinding
    @Inject
    lateinit var stringFormatUtils: TextFormatter

    private fun initialize() {
        logger.log(logTag, "initialize()")
        blockingViewModel = viewModel as BlockingViewModel
        blockingDataBinding = viewDataBinding as CardListScreenBinding

        /* Enabling links */
        blockingDataBinding.titleText.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun getLogTag(): String = FRAGMENT_TAG

    override fun getViewModelClass(): Class<*> {
         return BlockingViewModel::class.java
    }

    override fun usesDataBinding(): Boolean {
         return true
    }

    override fun getLayoutId(): Int {
         return R.layout.fragment_blocking
    }
    // endregion

    /* UI setup / updating */
    // region UI setup / updating
    @CallSuper
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        logger.log(logTag, "onViewCreated()")
        initialize()
        getAndObserveOnTooltipClickEvent()
        getAndObserveOpenUrlEvent()
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // Passing this fragment routes the adapter's row actions to onPlanSelected() and
        // onPlanChanged().
        val listAdapter = ServiceBlockingAdapter(this, stringFormatUtils)
        blockingDataBinding.list.layoutManager = LinearLayoutManager(activity)
        blockingDataBinding.list.adapter = listAdapter
    }
    // endregion

    /* Event handling */
    // region Event handling
    override fun onPlanSelected(service: ServiceBlocking.Service) {
        // A selected plan maps to blocking; only the service's code is sent to the view model.
        logger.log(logTag, "onBlockButtonClicked() code=$service")
        blockingViewModel.blockService(service.code)
    }

    override fun onPlanChanged(service: ServiceBlocking.Service) {
        // A changed plan maps to unblocking by the same code.
        logger.log(logTag, "onUnblockButtonClicked() code=$service")
        blockingViewModel.unblockService(service.code)
    }
    // endregion

    companion object {
        private const val FRAGMENT_TAG = "BlockingFragment"
    }
}
