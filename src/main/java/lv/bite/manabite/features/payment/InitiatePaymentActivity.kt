/*
 * A payment screen that shows a card or bank-link form fragment, chosen by the view model state,
 * and can lay a WebView over it for the bank-link step. onCreate binds the view model and binding,
 * reads intent extras, starts the data load and sets up the WebView, then subscribes to state and
 * events. Continue goes to the current form, open and close events show or reset the WebView, and
 * a paid event restarts the task on the dashboard. While the WebView is visible, back closes it
 * instead of leaving the screen.
 */
package lv.bite.manabite.features.payment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import app.analytics.ScreenId
import app.databinding.WebContentScreenBinding
import app.payment2.InitiatePaymentViewModel
import app.payment2.PaymentMethod
import app.payment2.PaymentView
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelActivity
import lv.bite.manabite.features.dashboard.DashboardActivity
import lv.bite.manabite.features.payment.banklink.PaymentBanklinkFragment
import lv.bite.manabite.features.payment.creditcard.PaymentCreditCardFragment
import payment.repository.PaymentRequest

class InitiatePaymentActivity : BaseViewModelActivity() {

    companion object {
        private const val LOG_TAG = "InitiatePaymentActivity"

        // The bodies of the advised WebView calls that PaymentPageFinishedHandler,
        // PaymentUrlLoadHandler and PaymentWebClientHandler run.
        @JvmStatic
        fun loadPageAroundBody(webView: WebView, url: String) = webView.loadUrl(url)

        @JvmStatic
        fun loadUrlAroundBody(activity: InitiatePaymentActivity, webView: WebView, url: String) = webView.loadUrl(url)

        @JvmStatic
        fun setWebViewClientAroundBody(activity: InitiatePaymentActivity, webView: WebView, client: WebViewClient) {
            webView.webViewClient = client
        }
    }

    private lateinit var initiatePaymentViewModel: InitiatePaymentViewModel

    private lateinit var initiatePaymentViewDataBinding: WebContentScreenBinding

    override fun getLogTag(): String
        = LOG_TAG

    override fun getLayoutId(): Int
        = R.layout.activity_initiate_payment

    override fun getViewModelClass(): Class<*>
        = InitiatePaymentViewModel::class.java

    override fun getAnalyticsEvent(): ScreenId
        = ScreenId.INVOICE_PAY_SCREEN

    override fun usesDataBinding(): Boolean {
        return true
    }

    override fun internetConnectionLost() {
        logger.debug(LOG_TAG,"internetConnectionLost()")
        initiatePaymentViewModel.setTitle("general_message_internet_lost")
    }

    override fun onBackPressed() {
        logger.debug(LOG_TAG,"onBackPressed()")
        // The WebView's visibility tells whether the bank-link step is open.
        if (initiatePaymentViewDataBinding.webView.visibility == View.VISIBLE)
            closeBanklink()
        else
            super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logger.debug(LOG_TAG,"onCreate()")
        // initialize must run first, because it assigns the lateinit view model and binding that
        // every later step reads. Observers subscribed after loadInitialPaymentData still get the
        // latest state, since LiveData delivers its current value to a newly active observer.
        initialize()
        initWebView()
        observeViewLiveData()
        observeBackClickEvent()
        observeContinueClickEvent()
        observeOpenBanklinkEvent()
        observeCloseBanklinkEvent()
        observeBanklinkPaidEvent()
    }

    override fun onPause() {
        logger.debug(LOG_TAG,"onPause()")
        super.onPause()
        hideKeyboard()
    }

    private fun observeViewLiveData() {
        logger.debug(LOG_TAG,"getAndObserveViewLiveData()")
        // Each state emission goes to replaceFragment, which skips the swap when the same payment
        // type is already shown, so repeated emissions keep the existing form and its input.
        initiatePaymentViewModel.state
            .observe(this) {  state ->
                replaceFragment(state.paymentType)
            }
    }

    private fun observeBackClickEvent() {
        logger.debug(LOG_TAG,"getAndObserveOnBackClickEvent()")
        initiatePaymentViewModel.onBackClickEvent.observe(this@InitiatePaymentActivity) { it ->
            onBackPressed()
        }
    }

    private fun observeContinueClickEvent() {
        logger.debug(LOG_TAG,"getAndObserveOnContinueClickEvent()")
        initiatePaymentViewModel.onContinueClickEvent.observe(this) {
            logger.debug(LOG_TAG, "getOnContinueClickEvent(), continue clicked")
            // The fragment in the container gets onContinue only if it implements PaymentView; the
            // plain Fragment used for an unknown type does not, so continue is then ignored.
            val paymentFragment = supportFragmentManager.findFragmentById(R.id.a_initiate_payment_fl_container)
            (paymentFragment as? PaymentView)?.onContinue()
        }
    }

    private fun observeOpenBanklinkEvent() {
        logger.debug(LOG_TAG,"getAndObserveOnOpenBanklinkWebViewEvent()")
        initiatePaymentViewModel.onOpenBanklinkWebViewEvent.observe(this) { request ->
            initiatePaymentViewDataBinding.webView.visibility = View.VISIBLE
            when (request?.requestMethod) {
                PaymentRequest.RequestMethod.POST -> initiatePaymentViewDataBinding.webView.postUrl(request.url, request.parameters)
                else -> initiatePaymentViewDataBinding.webView.loadUrl(request?.url ?: "")
            }
        }
    }

    private fun observeCloseBanklinkEvent() {
        logger.debug(LOG_TAG,"getAndObserveOnCloseBanklinkWebViewEvent()")
        initiatePaymentViewModel.onCloseBanklinkWebViewEvent.observe(this) { it ->
            closeBanklink()
        }
    }

    private fun observeBanklinkPaidEvent() {
        logger.debug(LOG_TAG,"getAndObserveOnBanklinkPaymentPaidEvent()")
        initiatePaymentViewModel.onBanklinkPaymentPaidEvent.observe(this) { it ->
            val dashboardActivity = Intent(this, DashboardActivity::class.java)
            dashboardActivity.putExtra("EXTRA_PAYMENT_COMPLETED", true)
            // CLEAR_TASK with NEW_TASK removes every activity in the task, so the dashboard starts
            // alone with EXTRA_PAYMENT_COMPLETED set to true, and back cannot return here.
            dashboardActivity.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            openActivity(dashboardActivity, true)
        }
    }

    private fun checkExtras() {
        logger.debug(LOG_TAG,"checkExtras()")

        // The document id is written into the current state object, so it is kept only when state
        // already holds a value.
        if (intent.hasExtra("EXTRA_INVOICE_DOCUMENT_ID"))
            initiatePaymentViewModel.state.value?.invoiceDocumentId =
                intent.getStringExtra("EXTRA_INVOICE_DOCUMENT_ID")

        // A true EXTRA_FAILURE empties the form before the initial data load begins.
        if (intent.getBooleanExtra("EXTRA_FAILURE", false))
            initiatePaymentViewModel.clearForm()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        logger.debug(LOG_TAG,"initWebView()")
        initiatePaymentViewDataBinding.webView.webChromeClient = WebChromeClient()
        initiatePaymentViewDataBinding.webView.settings.javaScriptEnabled = true
        initiatePaymentViewDataBinding.webView.settings.domStorageEnabled = true
        initiatePaymentViewDataBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(webView: WebView?, url: String?) {
                logger.debug(LOG_TAG,"initWebView(), onPageFinished(), url=$url")
                super.onPageFinished(webView, url)
                // about:blank is what closeBanklink loads to reset the WebView, so it is excluded
                // here and in onPageStarted; that reset neither shows loading nor calls onStart.
                if (url != "about:blank")
                    initiatePaymentViewModel.onStart()
            }

            override fun onPageStarted(view: WebView?, url: String?, facIcon: Bitmap?) {
                logger.debug(LOG_TAG,"initWebView(), onPageStarted(), url=$url")
                super.onPageStarted(view, url, facIcon)

                if (url != "about:blank")
                    initiatePaymentViewModel.showLoading()
            }

            // Each navigation the page requests passes its URL string to showError of the current
            // PaymentView; the default false that is returned lets the WebView load the URL
            // itself.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                (supportFragmentManager.findFragmentById(R.id.a_initiate_payment_fl_container) as? PaymentView)?.showError(request?.url.toString())
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    private fun closeBanklink() {
        logger.debug(LOG_TAG,"closeBanklink()")
        // Loading about:blank clears the bank page, so the next open starts from a blank view
        // instead of the last page.
        initiatePaymentViewDataBinding.webView.visibility = View.GONE
        initiatePaymentViewDataBinding.webView.loadUrl("about:blank")
    }

    private fun initialize() {
        logger.debug(LOG_TAG,"initialize()")
        initiatePaymentViewModel = viewModel as InitiatePaymentViewModel
        initiatePaymentViewDataBinding = viewDataBinding as WebContentScreenBinding
        checkExtras()

        initiatePaymentViewModel.loadInitialPaymentData()
    }

    private fun getPaymentFragment(paymentType: PaymentMethod?): Fragment {
        logger.debug(LOG_TAG,"getPaymentFragment(), paymentType=$paymentType")
        return when (paymentType) {
            // Any other value, including null, yields an empty Fragment with no form.
            PaymentMethod.BANKLINK -> PaymentBanklinkFragment()
            PaymentMethod.CARD -> PaymentCreditCardFragment()
            else -> Fragment()
        }
    }

    // True when a fragment for this payment type is already added
    private fun shouldReplaceFragment(paymentType: PaymentMethod?): Boolean {
        logger.debug(LOG_TAG,"shouldReplaceFragment(), paymentType=$paymentType")
        return supportFragmentManager.fragments.any {
            it.tag == paymentType.toString()
        }
    }

    private fun replaceFragment(paymentType: PaymentMethod?) {
        logger.debug(LOG_TAG,"replaceFragment(), paymentType=$paymentType")

        // The tag is the enum name, for example CARD, or the text null for no type. With CARD
        // shown, a second CARD state returns here, while a switch to BANKLINK finds no BANKLINK
        // tag and swaps the fragment.
        if (shouldReplaceFragment(paymentType)) return

        val paymentFragment = getPaymentFragment(paymentType)

        supportFragmentManager
            .beginTransaction()
            .replace(R.id.a_initiate_payment_fl_container, paymentFragment, paymentType.toString())
            .commit()

        hideKeyboard()
    }


}
