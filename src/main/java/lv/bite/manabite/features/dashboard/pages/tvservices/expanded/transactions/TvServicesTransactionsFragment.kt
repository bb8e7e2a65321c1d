/*
 * Shows TV service transactions for one selected month, with a header naming the month and left
 * and right arrows. onViewCreated fetches the view model and binding, sets up the list, then
 * starts two observers; initialize must run first because both observers read lateinit fields. The
 * state observer redraws the header on every emission. The date selector observer opens a month
 * picker and passes the chosen index back to the view model through onMonthSelected.
 */
package lv.bite.manabite.features.dashboard.pages.tvservices.expanded.transactions

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.DashboardCardBinding
import app.format.TextFormatter
import javax.inject.Inject
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelFragment
import lv.bite.manabite.features.dialogs.selectdialog.SelectDialogFragment
import tvservices2.TvServicesTransactionsAdapter
import tvservices2.TvServicesTransactionsViewModel

class TvServicesTransactionsFragment : BaseViewModelFragment() {

    companion object {
        private const val TAG = "TvServicesTransactionsFragment"
    }

    /**
     * Because this is lateinit, it must be set before the state observer first fires, since the
     * header title is formatted with it.
     */
    @Inject
    lateinit var stringFormatUtils: TextFormatter

    private lateinit var tvServicesTransactionsViewModel: TvServicesTransactionsViewModel
    private lateinit var tvServicesTransactionsViewDataBinding: DashboardCardBinding

    override fun getLayoutId(): Int {
        return R.layout.fragment_tv_services_transactions
    }

    override fun getViewModelClass(): Class<*> {
        return TvServicesTransactionsViewModel::class.java
    }

    override fun usesDataBinding(): Boolean {
        return true
    }

    override fun getLogTag(): String {
        return "TvServicesTransactionsFragment"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logger.d(TAG, "onViewCreated()")

        initialize()
        initRecyclerView()
        getAndObserveViewLiveData()

        getAndObserveOpenDateSelectorEvent()

    }

    private fun initialize() {
        logger.d(TAG, "initialize()")

        tvServicesTransactionsViewModel = getViewModel() as TvServicesTransactionsViewModel
        tvServicesTransactionsViewDataBinding = getViewDataBinding() as DashboardCardBinding
    }

    private fun initRecyclerView() {
        logger.d(TAG, "initRecyclerView()")

        // Inside apply, context is the RecyclerView's own context, so the adapter is built with
        // it. If it were null, no adapter would be set and the list would show nothing.
        tvServicesTransactionsViewDataBinding.pagesRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // Turns off nested scrolling so the list does not take part in nested scrolling with a
            // scrolling parent.
            isNestedScrollingEnabled = false
            adapter = context?.let { TvServicesTransactionsAdapter(it) }
        }
    }

    private fun getAndObserveViewLiveData() {
        logger.d(TAG, "getAndObserveViewLiveData()")

        // The arrow states are not taken from state. Each redraw asks the view model directly, so
        // an arrow shows the disabled drawable whenever canSelectPreviousMonth or
        // canSelectNextMonth returns false for the current selection.
        tvServicesTransactionsViewModel.stateLiveData.observe(
            viewLifecycleOwner,
            { state ->
                tvServicesTransactionsViewDataBinding.apply {
                    // selectedDate is read as epoch milliseconds and formatted as a date, with the
                    // year included only when the formatter chooses to add it.
                    titleText.text = stringFormatUtils.formatDateWithOptionalYear(state.selectedDate.timeInMillis)
                    iconFirst.setImageResource(
                        if (tvServicesTransactionsViewModel.canSelectPreviousMonth()) R.drawable.ic_arrow_left_enabled else R.drawable.ic_arrow_left_disabled
                    )
                    iconSecond.setImageResource(
                        if (tvServicesTransactionsViewModel.canSelectNextMonth()) R.drawable.ic_arrow_right_enabled else R.drawable.ic_arrow_right_disabled
                    )
                }
            })
    }

    private fun getAndObserveOpenDateSelectorEvent() {
        logger.d(TAG, "getAndObserveOpenDateSelectorEvent()")

        // The event payload is unused; each emission opens a new picker built from the state as it
        // is at that moment.
        tvServicesTransactionsViewModel.getDateSelectorEvents().observe(
                viewLifecycleOwner,
                {
                    // If no state has been emitted yet, texts is null and the title, cancel and
                    // choose labels all become empty strings.
                    val texts = tvServicesTransactionsViewModel.stateLiveData.value?.texts

                    val dateSelector = SelectDialogFragment.newInstance(
                            title = texts?.get("tv_services_date_selector_date_header") ?: "",
                            cancel = texts?.get("tv_services_date_selector_cancel") ?: "",
                            choose = texts?.get("tv_services_date_selector_choose") ?: "",
                            list = tvServicesTransactionsViewModel.getMonthLabels(),
                            position = tvServicesTransactionsViewModel.getSelectedMonthIndex()
                    )

                    dateSelector.setOnSelectedCallback { dateIndex -> tvServicesTransactionsViewModel.onMonthSelected(dateIndex) }
                    // The dialog is shown with the child fragment manager, so it belongs to this
                    // fragment rather than to the activity, as the tooltips in the information
                    // fragment do.
                    dateSelector.show(
                            this.childFragmentManager,
                            TAG
                    )
                })
    }
}
