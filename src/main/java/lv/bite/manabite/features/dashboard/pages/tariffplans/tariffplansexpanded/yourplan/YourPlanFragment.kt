/*
 * Lists a tariff plan's data, call and message allowances as rows built at runtime, and opens
 * links that the view model emits. initializeViewModel casts the base class's view model and
 * binding, strikes through the old price and makes links in the link text tappable. The view-data
 * observer rebuilds the three sections, and it only does so once both the plan and the texts map
 * are present. Link events go to openUrl, which starts an ACTION_VIEW intent. Invalid URLs and
 * failed starts both fall back to the view model's general error.
 */
package lv.bite.manabite.features.dashboard.pages.tariffplans.tariffplansexpanded.yourplan

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.databinding.PaymentSummaryBinding
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelFragment
import app.di.tariffplans.TariffPlanInfo.TariffPlan
import app.di.tariffplans.TariffPlanInfo.TariffPlan.ProvidedInfo
import app.purchase.YourPlanViewModel
import java.util.Locale

class YourPlanFragment : BaseViewModelFragment() {


    fun shouldKeepAlive(): Boolean {
        return true
    }

    fun getScreenName(): String = "YourPlanFragment"

    override fun getLogTag(): String = getScreenName()

    override fun usesDataBinding(): Boolean = true


    override fun getLayoutId(): Int {
        return R.layout.fragment_your_plan
    }

    override fun getViewModelClass(): Class<*> = YourPlanViewModel::class.java

    private lateinit var yourPlanViewModel : YourPlanViewModel
    private lateinit var yourPlanDataBinding : PaymentSummaryBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logger.d("YourPlanFragment", "onViewCreated()")

        // initializeViewModel must come first, since both observers use the lateinit fields it
        // assigns.
        initializeViewModel()
        getAndObserveViewLiveData()
        getAndObserveOpenUrlEvent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initializeViewModel() {
        logger.d("YourPlanFragment", "initialize()")

        yourPlanViewModel = viewModel as YourPlanViewModel
        yourPlanDataBinding = viewDataBinding as PaymentSummaryBinding

        // Apply strike-through via code to TextView
        yourPlanDataBinding.oldPrice.paintFlags =
            yourPlanDataBinding.oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        // Enable clickable links inside the link TextView
        yourPlanDataBinding.linkText.movementMethod = LinkMovementMethod.getInstance()


    }

    private fun getAndObserveViewLiveData() {
        logger.d("YourPlanFragment", "getAndObserveViewLiveData()")

        yourPlanViewModel.getViewLiveData().observe(viewLifecycleOwner) { viewData ->
            if (viewData?.tariffPlan != null && viewData.texts.isNotEmpty()) {
                bindPlanSections(viewData.tariffPlan!!)
            }
        }
    }

    private fun getAndObserveOpenUrlEvent() {
        logger.d("YourPlanFragment", "getAndObserveOpenUrlEvent()")

        yourPlanViewModel.getLinkLiveEvent().observe(viewLifecycleOwner) { url ->
            openUrl(url)
        }
    }

    private fun openUrl(url: String) {
        logger.d("YourPlanFragment", "openUrl() url=$url")

        // Both an invalid URL and an exception from startActivity, for example when no app handles
        // the intent, lead to the same general error.
        if (URLUtil.isValidUrl(url)) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (exception: Exception) {
                yourPlanViewModel.showGeneralError()
            }
        } else {
            yourPlanViewModel.showGeneralError()
        }

    }

    private fun bindPlanSections(plan: TariffPlan) {
        if (plan.providedData.isNotEmpty()) {
            // Clearing first makes each emission replace the rows rather than append duplicates.
            // In the empty branch the section is hidden, but its old rows are left in the
            // container.
            yourPlanDataBinding.fYourPlanClDataContainer.removeAllViews()
            yourPlanDataBinding.dataSection.visibility = View.VISIBLE
            addInfoRows(plan.providedData, yourPlanDataBinding.fYourPlanClDataContainer)
        } else {
            yourPlanDataBinding.dataSection.visibility = View.GONE
        }

        if (plan.providedCalls.isNotEmpty()) {
            yourPlanDataBinding.fYourPlanClCallsContainer.removeAllViews()
            yourPlanDataBinding.callsSection.visibility = View.VISIBLE
            addInfoRows(plan.providedCalls, yourPlanDataBinding.fYourPlanClCallsContainer)
        } else {
            yourPlanDataBinding.callsSection.visibility = View.GONE
        }

        if (plan.providedMessages.isNotEmpty()) {
            yourPlanDataBinding.fYourPlanClMessagesContainer.removeAllViews()
            yourPlanDataBinding.messagesSection.visibility = View.VISIBLE
            addInfoRows(plan.providedMessages, yourPlanDataBinding.fYourPlanClMessagesContainer)
        } else {
            yourPlanDataBinding.messagesSection.visibility = View.GONE
        }
    }

    private fun addInfoRows(
        info: ArrayList<ProvidedInfo>,
        container: LinearLayout
    ) {
        info.forEach { provided ->
            val itemView = layoutInflater.inflate(R.layout.item_your_plan_info, null)
            val infinityIcon = itemView.findViewById<View>(R.id.item_your_plan_info_iv_amount_infinity) as ImageView
            val amountTextView = itemView.findViewById<View>(R.id.item_your_plan_info_tv_amount) as TextView
            val titleTextView = itemView.findViewById<View>(R.id.item_your_plan_info_tv_amount_title) as TextView

            // For unlimited items, the infinity icon replaces the amount; the amount text below is
            // still set but stays hidden.
            if (provided.isUnlimited) {
                infinityIcon.visibility = View.VISIBLE
                amountTextView.visibility = View.GONE
            } else {
                infinityIcon.visibility = View.GONE
                amountTextView.visibility = View.VISIBLE
            }

            val amount = provided.amount
            // A null amount leaves the text the item layout gives by default.
            if (amount != null) {
                amountTextView.text = formatAmount(amount, provided.unit)
            }

            // Titles are looked up by key in the current LiveData value's texts. A key that is
            // missing, or a null value, gives an empty title.
            val texts = yourPlanViewModel.getViewLiveData().value?.texts

            val title = texts?.get(provided.title) ?: ""

            titleTextView.text = title


            container.addView(itemView)
        }
    }

    /**
     * Examples: ("5", "gb") gives "5 GB", ("100", "Min") gives "100 min", and ("50", "SMS") gives
     * just "50". The case change uses the default locale, so in a Turkish locale "MIN" lowercases
     * to "mın".
     */
    private fun formatAmount(amount: String, unit: String): String =
        when {
            unit.equals("GB", ignoreCase = true) ||
                    unit.equals("MB", ignoreCase = true) ->
                "$amount ${unit.uppercase(Locale.getDefault())}"

            unit.equals("MIN", ignoreCase = true) ->
                "$amount ${unit.lowercase(Locale.getDefault())}"

            else -> amount
        }

    companion object YourPlanFragmentCompanion
}
