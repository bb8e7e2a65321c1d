/*
 * Runs identity authorization through a bank: a bank selection fragment reports the chosen bank,
 * the view model answers with a request to open, and a WebView shows the bank's pages. Every page
 * start and every navigation passed to shouldOverrideUrlLoading is handed to the view model to
 * check for success, and its authenticated event ends the activity with RESULT_OK. Back presses
 * and the close event hide the WebView and blank it before the activity can be left. initialize
 * must run first in onCreate because every later step reads the lateinit view model or binding.
 */
package lv.bite.manabite.features.settings.profilesettings.banklinkauthorize

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.bank.BankType
import app.bank.BanklinkAuthorization
import app.banklink2.BanklinkAuthorizeViewModel
import bankselect.ui.CompleteListener
import app.databinding.WebContentBinding
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelActivity
import lv.bite.manabite.features.banklink.bankselect.BankSelectFragment

/**
 * Implements CompleteListener so the bank selection fragment can hand the chosen bank to
 * onComplete.
 */
class BanklinkAuthorizeActivity : BaseViewModelActivity(), CompleteListener {
    private lateinit var banklinkAuthorizeViewModel: BanklinkAuthorizeViewModel
    private lateinit var banklinkAuthorizeViewDataBinding: WebContentBinding

    override fun getLayoutId(): Int {
        return R.layout.activity_banklink_authorize
    }

    override fun getLogTag(): String {
        return TAG
    }

    override fun getViewModelClass(): Class<*> {
        return BanklinkAuthorizeViewModel::class.java
    }

    override fun usesDataBinding(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logger.log(TAG, "onCreate()")
        initialize()
        initWebView()
        addBankSelectFragment()
        observeBackPressedEvent()
        observeBackClick()
        observeCloseBanklinkWebView()
        observeOpenBanklinkWebview()
    }

    override fun onConnectivityRestored() {
        banklinkAuthorizeViewModel.showGeneralError("general_message_internet_lost")
    }

    override fun onBackPressed() {
        logger.log(TAG, "onBackPressed()")
        // While a bank page is shown, back only closes the WebView and keeps the user on the bank
        // list; a second back, with the view gone, leaves the activity.
        if (banklinkAuthorizeViewDataBinding.webView.visibility == View.VISIBLE) {
            closeBanklink()
        } else {
            super.onBackPressed()
        }
    }

    override fun onComplete(bank: BankType) {
        logger.log(TAG, "onBankSelected(), bank=$bank")
        banklinkAuthorizeViewModel.onBankSelected(bank)
    }

    private fun initialize() {
        logger.log(TAG, "initialize()")
        banklinkAuthorizeViewModel = viewModel as BanklinkAuthorizeViewModel
        banklinkAuthorizeViewDataBinding = getViewDataBinding() as WebContentBinding
        // Reads the extra once per onCreate; if the caller did not set it, credit limit checking
        // is off.
        banklinkAuthorizeViewModel.setCreditLimitChecking(intent.getBooleanExtra(EXTRA_CREDIT_LIMIT_CHECK, false))
    }

    private fun addBankSelectFragment() {
        logger.log(TAG, "addBankSelectFragment()")
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        val bankSelectState = banklinkAuthorizeViewModel.getBankSelectLiveData().value
        // A loading bank select state gives a fragment built without a text argument; any other
        // state, including no value yet, gives one built with the verification text key.
        val fragment = if (bankSelectState?.isLoading == true) {
            BankSelectFragment()
        } else {
            BankSelectFragment.newInstance("verification_banklink_text")
        }
        // Connects the fragment to onComplete, which forwards the bank to the view model, which
        // then triggers the open WebView event.
        fragment.setOnBankSelectListener(this)
        transaction.add(R.id.a_banklink_authorize_fl_bank_select, fragment)
        transaction.commit()
    }

    private fun observeBackClick() {
        logger.log(TAG, "getAndObserveOnBackClickEvent()")
        // Although named for a back click, this subscribes to the authenticated event and finishes
        // with RESULT_OK.
        banklinkAuthorizeViewModel.getOnAuthenticatedEvent().observe(this, { this.onBackClick(it) })
    }

    // Authorization finished: report success to the caller
    private fun onBackClick(event: Any?) {
        setResult(RESULT_OK)
        finish()
    }

    private fun observeBackPressedEvent() {
        logger.log(TAG, "getAndObserveOnBackClickEvent()")
        // The view model's back button event goes through onBackPressed, so it gets the same
        // close-the-WebView-first behaviour.
        banklinkAuthorizeViewModel.getOnBackButtonClickEvent().observe(this, { this.onBackPressedEvent(it) })
    }

    private fun onBackPressedEvent(event: Any?) {
        onBackPressed()
    }

    private fun observeCloseBanklinkWebView() {
        logger.log(TAG, "getAndObserveOnCloseBanklinkWebViewEvent()")
        banklinkAuthorizeViewModel.getOnCloseBanklinkWebViewEvent().observe(this, { this.onCloseBanklinkWebView(it) })
    }

    private fun onCloseBanklinkWebView(event: Any?) {
        closeBanklink()
    }

    private fun observeOpenBanklinkWebview() {
        logger.log(TAG, "getAndObserveOpenBanklinkWebviewEvent()")
        banklinkAuthorizeViewModel.getOpenBanklinkWebViewEvent().observe(this, { this.onOpenBanklinkWebview(it) })
    }

    private fun onOpenBanklinkWebview(banklinkAuthorization: BanklinkAuthorization?) {
        banklinkAuthorizeViewDataBinding.webView.visibility = View.VISIBLE
        // A POST request sends its postData bytes as the request body through postUrl. Any other
        // method, or a null authorization, takes the loadUrl branch.
        if (banklinkAuthorization?.httpMethod == BanklinkAuthorization.HttpMethod.POST) {
            banklinkAuthorizeViewDataBinding.webView.postUrl(banklinkAuthorization.url, banklinkAuthorization.postData)
        } else {
            banklinkAuthorizeViewDataBinding.webView.loadUrl(banklinkAuthorization?.url.orEmpty())
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        logger.log(TAG, "initWebView()")
        banklinkAuthorizeViewDataBinding.webView.setWebChromeClient(WebChromeClient())
        // The bank pages shown here can run JavaScript and use DOM storage.
        banklinkAuthorizeViewDataBinding.webView.settings.javaScriptEnabled = true
        banklinkAuthorizeViewDataBinding.webView.settings.domStorageEnabled = true
        banklinkAuthorizeViewDataBinding.webView.setWebViewClient(object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                logger.log(TAG, "initWebView(), onPageStarted(), url=$url")
                super.onPageStarted(view, url, favicon)
                // closeBanklink loads about:blank, so skipping it here stops closing the page from
                // showing a loading indicator, and onPageFinished skips hiding for the same URL.
                if (url != "about:blank") {
                    banklinkAuthorizeViewModel.showLoading()
                }
                // Checked on every page start, including about:blank; a null URL is passed as an
                // empty string.
                banklinkAuthorizeViewModel.checkIfAuthorizeSuccessful(url.orEmpty())
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                logger.log(TAG, "initWebView(), onPageFinished(), url=$url")
                super.onPageFinished(view, url)
                if (url != "about:blank") {
                    banklinkAuthorizeViewModel.hideLoading()
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Returning the default result lets the WebView load the page itself; this hook
                // only lets the view model check navigations that start from the page.
                banklinkAuthorizeViewModel.checkIfAuthorizeSuccessful(request?.url.toString())
                return super.shouldOverrideUrlLoading(view, request)
            }
        })
    }

    private fun closeBanklink() {
        logger.log(TAG, "closeBanklink()")
        banklinkAuthorizeViewDataBinding.webView.visibility = View.GONE
        // Blanking the page drops the bank session view, and hiding the WebView makes
        // onBackPressed leave the activity on the next press.
        banklinkAuthorizeViewDataBinding.webView.loadUrl("about:blank")
    }

    companion object {

        private const val TAG = "BanklinkAuthorizeActivity"
        private const val EXTRA_CREDIT_LIMIT_CHECK = "EXTRA_CREDIT_LIMIT_CHECK"

        /**
         * The bodies of the advised web view calls, run by the BanklinkAuthorize*Handler closures: load a page,
         * load a URL, set the page client.
         */
        @JvmStatic
        fun loadPageAroundBody(webView: WebView, url: String) = webView.loadUrl(url)

        @JvmStatic
        fun loadUrlAroundBody(activity: BanklinkAuthorizeActivity, webView: WebView, url: String) = webView.loadUrl(url)

        @JvmStatic
        fun setWebViewClientAroundBody(activity: BanklinkAuthorizeActivity, webView: WebView, client: WebViewClient) {
            webView.webViewClient = client
        }
    }
}
