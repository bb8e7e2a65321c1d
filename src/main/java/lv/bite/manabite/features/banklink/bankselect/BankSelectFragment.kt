/*
 * Shows a list of banks in a RecyclerView and reports the selected bank to the view model and to
 * an optional listener. newInstance stores a title key in the arguments, and initialize passes
 * that key to the view model before initViews builds the adapter from the view model's current
 * bank links. The showAll flag can be set before or after the views exist, because it is kept in a
 * field for adapter creation and also pushed to an existing adapter.
 */
package lv.bite.manabite.features.banklink.bankselect

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.bank.BankType
import app.databinding.ListScreenBinding
import bankselect.ui.BankSelectAdapter
import bankselect.ui.BankSelectViewModel
import bankselect.ui.CompleteListener
import bankselect.ui.ErrorListener
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelFragment

open class BankSelectFragment : BaseViewModelFragment(), ErrorListener {

    override fun getLogTag() = "BankSelectFragment"
    override fun getLayoutId() = R.layout.fragment_bank_select
    override fun getViewModelClass(): Class<*> = BankSelectViewModel::class.java
    override fun usesDataBinding() = true

    private lateinit var bankSelectViewModel: BankSelectViewModel
    private lateinit var bankSelectViewDataBinding: ListScreenBinding

    private var adapter: BankSelectAdapter? = null
    private var showAll = false
    private var listener: CompleteListener? = null

    fun setShowAll(showAll: Boolean) {
        this.showAll = showAll
        // Before initViews runs the adapter is null, so only the field changes, and that value is
        // later passed to the adapter's constructor.
        adapter?.setLogin(showAll)
    }

    fun setOnBankSelectListener(onBankSelectListener: CompleteListener) {
        listener = onBankSelectListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logger.log("BankSelectFragment", "onViewCreated()")
        initialize()
        initViews()
    }

    /**
     * Overrides must still set both lateinit fields, since initViews and onError read them.
     */
    open fun initialize() {
        logger.log("BankSelectFragment", "initialize()")
        bankSelectViewModel = getViewModel() as BankSelectViewModel
        bankSelectViewDataBinding = getViewDataBinding() as ListScreenBinding
        if (arguments != null) {
            val key = arguments!!.getString("EXTRA_TITLE_KEY")
            if (key != null) bankSelectViewModel.setCurrentKey(key)
        }
        bankSelectViewDataBinding.actionButton.apply {
            // The action button takes the same path as a bank selection, with FAKE_BANK as the
            // bank.
            setOnClickListener { onError(BankType.FAKE_BANK) }
        }
    }

    private fun initViews() {
        logger.log("BankSelectFragment", "initViews()")
        bankSelectViewDataBinding.listView.layoutManager = LinearLayoutManager(context)
        bankSelectViewDataBinding.listView.isNestedScrollingEnabled = false
        adapter = BankSelectAdapter(this, showAll)
        bankSelectViewDataBinding.listView.adapter = adapter
        // Banks are read once from the current live data value. If that value is null or has no
        // bank links, the adapter gets no banks here.
        bankSelectViewModel.viewLiveData.value?.bankLinks?.let {
            adapter?.setBanks(it)
        }
    }

    override fun onError(bank: BankType) {
        logger.log("BankSelectFragment", "onBankButtonClicked(), bank=$bank")
        bankSelectViewModel.onBankButtonClicked(bank)
        // The view model is told first, and the listener is optional and skipped when none has
        // been set.
        listener?.onComplete(bank)
    }

    companion object {
        fun newInstance(titleKey: String): BankSelectFragment {
            val bundle = Bundle().apply {
                putString("EXTRA_TITLE_KEY", titleKey)
            }
            return BankSelectFragment().apply {
                arguments = bundle
            }
        }
    }
}
