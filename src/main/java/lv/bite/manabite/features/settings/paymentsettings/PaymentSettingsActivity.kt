/*
 * Runs the payment settings screen, whose embedded web view shows bank or card pages when the view
 * model asks for them. onCreate binds the view model and binding first, then sets up the web view
 * client, then subscribes to the view model's LiveData events. An open event shows the web view
 * and loads the request by GET or POST, and a close event hides it and blanks it. Both back paths
 * close a visible web view before leaving the screen. Page start and finish drive the loading
 * indicator, and each navigated URL goes to the view model for the card-addition check.
 */
package lv.bite.manabite.features.settings.paymentsettings

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.databinding.WebViewBinding
import app.format.TextFormatter
import kotlin.Unit
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelActivity
import payment.repository.PaymentRequest
import payment2.PaymentSettingsViewData
import payment2.PaymentSettingsViewModel

/**
 * The logger, viewModel and viewDataBinding used here come from BaseViewModelActivity, not from
 * this class.
 */
class PaymentSettingsActivity : BaseViewModelActivity() {

    lateinit var viewModelFactory2: TextFormatter

    /**
     * Both lateinit fields are assigned in initialize54, so reading them before it runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var paymentSettingsViewModel: PaymentSettingsViewModel
    private lateinit var paymentSettingsViewDataBinding: WebViewBinding


    /**
     * Loading about:blank replaces the bank page so none of it stays in the hidden view, and the
     * client skips the loading indicator for this URL.
     */
    private fun closeBanklink5() {
        logger.debug(LOG_TAG, "closeBanklink()")
        paymentSettingsViewDataBinding.webView.visibility = View.GONE
        val webview = paymentSettingsViewDataBinding.webView
        webview.loadUrl("about:blank")
    }

    private fun observeCloseBanklinkEvent() {
        logger.debug(
            LOG_TAG,
            "getAndObserveCloseBanklinkWebViewEvent()"
        )
        // Observing with the activity as lifecycle owner delivers events only while it is active
        // and drops the observer when it is destroyed.
        paymentSettingsViewModel.getCloseWebViewEvent().observe(
            this
        ) { voidMessage: Unit?
            -> closeBanklink5()
        }
    }

    private fun observeOnBackClickEvent() {
        logger.debug(LOG_TAG, "getAndObserveOnBackClickEvent()")
        // Routing the view model's back event through onBackPressed means a visible web view is
        // closed before the screen is left.
        paymentSettingsViewModel.getOnBackButtonClickEvent().observe(
            this
        ) { voidMessage: Unit? -> onBackPressed() }
    }

    private fun observeCreditCardAddedEvent() {
        logger.debug(
            LOG_TAG,
            "getAndObserveOnCreditCardAddedEvent()"
        )
        paymentSettingsViewModel.getOnCreditCardAddedEvent().observe(
            this
        ) { voidMessage: Unit?
            -> paymentSettingsViewModel.showGeneralSuccess(
                "payment_settings_add_card_success"
            )
        }
    }

    private fun observeOpenBanklinkWebViewEvent() {
        logger.debug(
            LOG_TAG,
            "getAndObserveOnOpenBanklinkWebViewEvent()"
        )
        // The binding is already set by initialize54 here, so capturing the view once is enough
        // for every later event.
        val webview = paymentSettingsViewDataBinding.webView
        paymentSettingsViewModel.getOpenWebViewEvent().observe(
            this
        ) { request: PaymentRequest? ->
            webview.visibility = View.VISIBLE
            // A null request fails this test and falls to the GET branch, and the POST branch can
            // use request without ?. because the comparison proves it is non-null.
            if (request?.requestMethod ==
                PaymentRequest.RequestMethod.POST
            ) {
                // postUrl sends request.parameters as the raw POST body to request.url.
                webview.postUrl(request.url, request.parameters)
            } else {

                // With a null request this loads an empty URL rather than throwing.
                val url = request?.url ?: ""

                webview.loadUrl(url)
            }
        }
    }

    private fun observeShowDeleteConfirmDialogEvent() {
        logger.debug(
            LOG_TAG,
            "getAndObserveShowDeleteConfirmDialogEvent()"
        )
        paymentSettingsViewModel.getShowDeleteConfirmDialogEvent().observe(
            this
        ) { voidMessage: Unit?
            -> showUpdateAppDialog3()
        }
    }

    /**
     * JavaScript and DOM storage are switched on for every page loaded into this view, including
     * bank pages.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView5() {
        logger.debug(LOG_TAG, "initWebView()")

        val webview = paymentSettingsViewDataBinding.webView
        webview.webChromeClient = WebChromeClient()

        val settings = webview.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true


        val webViewClient7: WebViewClient = object : WebViewClient() {

            override fun onPageFinished(
                view: WebView?,
                url: String?
            ) {
                logger.debug(
                    LOG_TAG,
                    "initWebView(), onPageFinished(), url=$url"
                )
                super.onPageFinished(
                    view,
                    url
                )
                // The blank page only resets the view, so it does not touch the loading state
                if (url != "about:blank") {
                    paymentSettingsViewModel.hideLoading()
                }
            }

            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?
            ) {
                logger.debug(LOG_TAG, "initWebView(), onPageStarted(), url=$url")
                super.onPageStarted(view, url, favicon)
                // onPageStarted and onPageFinished use the same about:blank test, so every
                // showLoading is matched by a hideLoading.
                if (url != "about:blank") {
                    paymentSettingsViewModel.showLoading()
                }
            }


            // Every navigation URL goes to the view model, and a null request becomes the string
            // "null". Returning the default result lets the web view go on loading the page.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                paymentSettingsViewModel.checkIfCreditCardAdditionSuccessful(request?.url.toString())
                return super.shouldOverrideUrlLoading(view, request)
            }
        }


        webview.webViewClient = webViewClient7

    }


    private fun initialize54() {
        logger.debug(LOG_TAG, "initialize()")
        // The casts succeed only if the base class built a PaymentSettingsViewModel and a
        // WebViewBinding, and otherwise throw ClassCastException.
        paymentSettingsViewModel = viewModel as PaymentSettingsViewModel
        paymentSettingsViewDataBinding = viewDataBinding as WebViewBinding
        paymentSettingsViewDataBinding.container.background = ContextCompat.getDrawable(this, R.drawable.ic_credit_card_background)
    }

    private fun showUpdateAppDialog3() {
        logger.debug(
            LOG_TAG,
            "showUpdateAppDialog()"
        )
        // The texts come from the current view data, so if it is not yet set, the message and both
        // button labels are null.
        val viewData =
            paymentSettingsViewModel.getViewLiveData().value as PaymentSettingsViewData?
        val texts: Map<*, *>? = viewData?.texts
        AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setMessage(texts?.get("credit_card_delete_confirm_title") as String?)
            .setPositiveButton(
                texts?.get("credit_card_delete_confirm_delete_button") as String?
            ) { dialog: DialogInterface?, id: Int ->
                paymentSettingsViewModel.onDeleteCreditCardConfirmed()
            }
            .setNegativeButton(
                texts?.get("credit_card_delete_confirm_cancel_button") as String?
            ) { dialog: DialogInterface?, id: Int -> }
            .show()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_payment_settings
    }

    override fun getViewModelClass(): Class<*> {
        return PaymentSettingsViewModel::class.java
    }

    override fun getLogTag(): String {
        return "PaymentSettingsActivity"
    }

    /**
     * Returning true makes the base class provide viewDataBinding, which initialize54 then casts.
     */
    override fun usesDataBinding(): Boolean {
        return true
    }

    override fun onConnectivityRestored() {
        logger.debug(
            LOG_TAG,
            "internetConnectionLost()"
        )
        paymentSettingsViewModel.showGeneralError("general_message_internet_lost")
    }

    override fun onBackPressed() {
        logger.debug(LOG_TAG, "onBackPressed()")
        // Back while the web view shows closes it and keeps the user on the settings screen. A
        // second back finishes the activity as usual.
        if (paymentSettingsViewDataBinding.webView.visibility == View.VISIBLE) {
            closeBanklink5()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logger.debug(LOG_TAG, "onCreate()")
        // initialize54 must come first because every later call reads the lateinit fields it sets.
        initialize54()
        initWebView5()
        observeOnBackClickEvent()
        observeCreditCardAddedEvent()
        observeOpenBanklinkWebViewEvent()
        observeCloseBanklinkEvent()
        observeShowDeleteConfirmDialogEvent()
    }

    companion object {

        private const val LOG_TAG = "PaymentSettingsActivity"

        /**
         * The bodies of the advised web view calls, run by the PaymentSettings*Handler closures: load a page,
         * load a URL, set the page client.
         */
        @JvmStatic
        fun loadPageAroundBody(webView: WebView, url: String) = webView.loadUrl(url)

        @JvmStatic
        fun loadUrlAroundBody(activity: PaymentSettingsActivity, webView: WebView, url: String) = webView.loadUrl(url)

        @JvmStatic
        fun setWebViewClientAroundBody(activity: PaymentSettingsActivity, webView: WebView, client: WebViewClient) {
            webView.webViewClient = client
        }
    }
}
