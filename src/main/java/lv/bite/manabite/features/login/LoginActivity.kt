/*
 * Runs the login screen. One container holds the email, bank link, social network or e-signature
 * login fragment, and a view model drives every screen change through observed events. onCreate
 * binds the view model and layout, sets up the embedded web view and subscribes to each event. It
 * then passes the last path segment of any opened link to the view model as an email. Bank link
 * login runs in that web view over the form, with a URL-watching client attached only while it is
 * open. Back first closes the web view, and otherwise restarts at the welcome screen in a new
 * task.
 */
package lv.bite.manabite.features.login

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import app.bank.BanklinkAuthorization
import app.databinding.LoginBinding
import app.login3.LoginListener
import app.login3.LoginViewModel
import app.verification.VerificationMethod
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelActivity
import lv.bite.manabite.features.dashboard.DashboardActivity
import lv.bite.manabite.features.gdpr.GdprIntroActivity
import lv.bite.manabite.features.login.banklink.BanklinkLoginFragment
import lv.bite.manabite.features.login.email.EmailLoginFragment
import lv.bite.manabite.features.login.esignature.ESignatureLoginFragment
import lv.bite.manabite.features.login.esignature.confirm.ESignatureLoginConfirmFragment
import lv.bite.manabite.features.login.socialnetwork.SocialNetworkLoginFragment
import lv.bite.manabite.features.onboarding.OnBoardingActivity
import lv.bite.manabite.features.pin.setpin.SetPinActivity
import lv.bite.manabite.features.register.RegisterActivity
import lv.bite.manabite.features.welcome.WelcomeActivity

/**
 * Screen that turns view model events into fragment swaps, activity launches and web view loads.
 */
class LoginActivity : BaseViewModelActivity() {

    /**
     * Set in initialize(); reading it before onCreate has called initialize throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loginViewModel: LoginViewModel
    private lateinit var loginViewDataBinding: LoginBinding

    override fun getLayoutId() = R.layout.activity_login

    override fun getLogTag() = "LoginActivity"

    override fun getViewModelClass() = LoginViewModel::class.java

    /**
     * Returning true makes the base supply a data binding, which initialize() casts to
     * LoginBinding.
     */
    override fun usesDataBinding() = true

    private fun initialize() {
        logger.debug(logTag, "initialize()")
        // The cast expects the base to have built the class returned by getViewModelClass(); any
        // other type throws ClassCastException.
        loginViewModel = baseViewModel as LoginViewModel
        loginViewDataBinding = baseViewDataBinding as LoginBinding
        // OR-ing adds the underline flag and keeps every flag already set on the title's paint.
        loginViewDataBinding.titleText.paintFlags =
                loginViewDataBinding.titleText.paintFlags or Paint.UNDERLINE_TEXT_FLAG // underline text

        // A success message passed in the "success_message" extra is shown once, at start-up; with
        // no extra nothing is shown.
        if (intent != null && intent.getStringExtra("success_message") != null) {
            loginViewModel.showGeneralSuccess(intent.getStringExtra("success_message"))
        }
    }

    override fun internetConnectionLost() {
        logger.debug(logTag, "internetConnectionLost()")
        // Passes a message key, not display text, to the view model.
        loginViewModel.showMessage("general_message_internet_lost")
    }

    /**
     * Only the set-PIN request is handled here. RESULT_OK goes on to the GDPR check, and any other
     * result, such as a cancel, closes this screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logger.debug(logTag, "onActivityResult(), requestCode=$requestCode, resultCode=$resultCode")
        if (requestCode == SET_PIN_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                loginViewModel.checkIfGdprNonSet()
            } else {
                finish()
            }
        }
    }

    override fun onBackPressed() {
        logger.debug(logTag, "onBackPressed()")
        // A visible web view means bank link login is open, so Back closes it and stays on this
        // screen.
        if (loginViewDataBinding.webView.visibility == View.VISIBLE) {
            closeBanklink()
        } else {
            // NEW_TASK with CLEAR_TASK drops the whole back stack, so the welcome screen becomes
            // the only activity.
            startActivity(Intent(this, WelcomeActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            })
            finish()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        logger.debug(logTag, "onCreate()")
        // Must run before initWebView() and the observers, because all of them read the lateinit
        // fields it sets.
        initialize()
        initWebView()

        // Here go the observe methods for view model
        observeBackClickEvent()
        observeRegisterClickEvent()
        observePreauthorizedEvent()
        observeSocialPrefillEvent()
        observeOpenBanklinkEvent()
        observeCloseBanklinkEvent()
        observeViewState()
        observeLoginClickEvent()
        observeOpenDashboardEvent()
        observeOpenESignatureConfirmEvent()
        observeOpenESignatureEnterDetailsEvent()
        observeOpenOnBoardingEvent()
        observeOpenGdprEvent()
        observeOpenSetPinEvent()

        // the last path segment of an opened link is handed to the view model
        if (intent != null && intent.data != null && !intent.data!!.lastPathSegment.isNullOrEmpty()) {
            val email = intent?.data?.lastPathSegment ?: ""
            loginViewModel.changeEmail(email)
        }
    }

    private fun observeOpenSetPinEvent() {
        logger.debug(logTag, "getAndObserveOpenSetPinEvent()")
        loginViewModel.openSetPinEvent.observe(this) {
            // Started with SET_PIN_REQUEST_CODE so that its result comes back to onActivityResult.
            openActivity(Intent(this, SetPinActivity::class.java), false, SET_PIN_REQUEST_CODE)
        }
    }

    private fun observeOpenGdprEvent() {
        logger.debug(logTag, "getAndObserveOpenGdprEvent()")
        loginViewModel.openGdprEvent.observe(this) {
            val intent = Intent(this, GdprIntroActivity::class.java).apply {
                // Clearing the task makes the GDPR intro the root, so Back cannot return to login.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            openActivity(intent, true)
        }
    }

    private fun observeOpenOnBoardingEvent() {
        logger.debug(logTag, "getAndObserveOpenOnBoardingEvent()")
        loginViewModel.openOnBoardingEvent.observe(this) {
            val intent = Intent(this, OnBoardingActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            openActivity(intent, true)
        }
    }

    private fun observeOpenESignatureConfirmEvent() {
        logger.debug(logTag, "getAndObserveOpenESignatureConfirmEvent()")
        loginViewModel.openESignatureConfirmEvent.observe(this) {
            // Both e-signature screens use the ESIGNATURE tag, so while either one is shown,
            // showLoginFragment(ESIGNATURE) returns early instead of replacing it.
            addFragment(
                    ESignatureLoginConfirmFragment.newInstance(it),
                    VerificationMethod.ESIGNATURE.toString()
            )
        }
    }

    private fun observeOpenESignatureEnterDetailsEvent() {
        logger.debug(logTag, "getAndObserveOpenESignatureEnterDetailsEvent()")
        loginViewModel.openESignatureEnterDetailsEvent.observe(this) {
            addFragment(ESignatureLoginFragment(), VerificationMethod.ESIGNATURE.toString())
        }
    }

    private fun observeOpenDashboardEvent() {
        logger.debug(logTag, "getAndObserveOpenDashboardEvent()")
        loginViewModel.openDashboardEvent.observe(this) {
            // Same clear-task launch as GDPR and onboarding: after login the dashboard is the only
            // activity left.
            val intent = Intent(this, DashboardActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            openActivity(intent, true)
        }
    }

    private fun observeLoginClickEvent() {
        logger.debug(logTag, "getOnLoginClickEvent()")
        loginViewModel.onEmailLoginClickEvent.observe(this) {
            // The event value's text is used as a fragment tag, matching the tags addFragment
            // uses. If no fragment has that tag, or the fragment is not a LoginListener, nothing
            // happens.
            supportFragmentManager.findFragmentByTag(it.toString())?.let { fragment ->
                if (fragment is LoginListener) {
                    fragment.onRefresh()
                }
            }
        }
    }

    private fun observeViewState() {
        logger.debug(logTag, "getAndObserveViewLiveData()")
        loginViewModel.viewData.observe(this) {
            // Every view data emission asks for the fragment of its login type; showLoginFragment
            // skips types already shown.
            showLoginFragment(it.loginType)
        }
    }

    private fun observeSocialPrefillEvent() {
        logger.debug(logTag, "getAndObserveOnRegisterPreauthorizedEvent()")
        loginViewModel.onSocialPrefilledEvent.observe(this) {
            val intent = Intent(this, RegisterActivity::class.java).apply {
                // RegisterActivity gets the social prefill data under this extra key.
                putExtra("EXTRA_SOCIAL_PREFILL_DATA", it)
            }
            openActivity(intent, true)
        }
    }

    private fun observePreauthorizedEvent() {
        logger.debug(logTag, "getAndObserveOnRegisterPreauthorizedEvent()")
        loginViewModel.onPreauthorizedEvent.observe(this) {
            val intent = Intent(this, RegisterActivity::class.java).apply {
                // A boolean flag in place of prefill data marks the preauthorized path into
                // registration.
                putExtra("EXTRA_PREAUTHORIZED", true)
            }
            openActivity(intent, true)
        }
    }

    private fun observeRegisterClickEvent() {
        logger.debug(logTag, "getAndObserveOnRegisterClickEvent()")
        loginViewModel.onRegisterClickEvent.observe(this) {
            logger.debug(logTag, "getAndObserveOnRegisterClickEvent(), login clicked")
            openActivity(Intent(this, RegisterActivity::class.java), true)
        }
    }

    private fun observeOpenBanklinkEvent() {
        logger.debug(logTag, "getAndObserveOnOpenBanklinkWebViewEvent()")
        loginViewModel.onOpenBanklinkWebViewEvent.observe(this) {
            // The client is attached before any load, so the first bank page already passes
            // through its URL checks.
            setupBanklinkWebViewClient()
            loginViewDataBinding.webView.visibility = View.VISIBLE
            // POST authorizations send their post data bytes. Anything else, including a null
            // event value, takes the GET branch, and a null value loads an empty URL.
            if (it?.httpMethod == BanklinkAuthorization.HttpMethod.POST)
                loginViewDataBinding.webView.postUrl(it.authorizationUrl, it.postDataAsByteArray)
            else {
                loginViewDataBinding.webView.loadUrl(it?.authorizationUrl ?: "")
            }
        }
    }

    private fun observeCloseBanklinkEvent() {
        logger.debug(logTag, "getAndObserveOnCloseBanklinkWebViewEvent()")
        loginViewModel.onCloseBanklinkWebViewEvent.observe(this) { closeBanklink() }
    }

    private fun observeBackClickEvent() {
        logger.debug(logTag, "getAndObserveOnBackClickEvent()")
        loginViewModel.onBackButtonClickEvent.observe(this) {
            onBackPressed()
        }
    }

    private fun showLoginFragment(loginType: VerificationMethod) {
        logger.debug(logTag, "replaceFragment()")
        // Example: the email fragment is tagged "EMAIL", so a repeat EMAIL emission returns here
        // and keeps the existing fragment and its typed input.
        if (supportFragmentManager.fragments.any { it.tag == loginType.toString() }) return
        // The when covers all four verification methods, so a new enum value stops this from
        // compiling until a branch is added.
        val fragment = when (loginType) {
            VerificationMethod.EMAIL -> EmailLoginFragment()
            VerificationMethod.BANKLINK -> BanklinkLoginFragment()
            VerificationMethod.SOCIAL -> SocialNetworkLoginFragment()
            VerificationMethod.ESIGNATURE -> ESignatureLoginFragment()
        }
        addFragment(fragment, loginType.toString())
    }

    private fun addFragment(fragment: Fragment, tag: String) {
        supportFragmentManager.beginTransaction().apply {
            // replace removes whatever fragment is in the container, so only one login fragment is
            // ever shown. commit() runs the transaction later, not right away.
            replace(R.id.a_login_fl_container, fragment, tag)
            commit()
        }
        // The keyboard is hidden after each fragment swap.
        hideKeyboard()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        logger.debug(logTag, "initWebView()")
        loginViewDataBinding.webView.webChromeClient = WebChromeClient()
        // Bank pages loaded in this view get JavaScript and DOM storage, which the lint annotation
        // above allows.
        loginViewDataBinding.webView.settings.javaScriptEnabled = true
        loginViewDataBinding.webView.settings.domStorageEnabled = true
    }

    private fun setupBanklinkWebViewClient() {
        loginViewDataBinding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // the banklink fragment checks every loaded url for the login result
                val fragment = supportFragmentManager.findFragmentByTag(VerificationMethod.BANKLINK.toString()) as BanklinkLoginFragment
                fragment.checkIfLoginSuccessful(request?.url.toString())

                // Returning the default result lets the web view load the URL itself after the
                // fragment has inspected it.
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                logger.debug(logTag, "initWebView(), onPageStarted(), url=$url")
                super.onPageStarted(view, url, favicon)
                // about:blank is what closeBanklink loads, so it is excluded to keep closing from
                // showing a loading state.
                if (url != "about:blank")
                    loginViewModel.showLoading()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                logger.debug(logTag, "initWebView(), onPageFinished(), url=$url")
                super.onPageFinished(view, url)

                // Uses the same blank-page test as onPageStarted, so only real bank pages reach
                // the view model on start and on finish.
                if (url != "about:blank") {
                    loginViewModel.onBackPressed()
                }
            }
        }
    }

    /**
     * Hides the web view, clears its page, then swaps in a plain client so that later loads no
     * longer reach the bank link fragment or the view model.
     */
    private fun closeBanklink() {
        logger.debug(logTag, "closeBanklink()")
        loginViewDataBinding.webView.visibility = View.GONE
        loginViewDataBinding.webView.loadUrl("about:blank")

        loginViewDataBinding.webView.webViewClient = WebViewClient()
    }

    companion object {
        /**
         * Matched in onActivityResult to pick out the set-PIN result.
         */
        private const val SET_PIN_REQUEST_CODE = 1

        // The bodies of the advised calls that LoginIntentResultHandler, LoginUrlLoadHandler,
        // LoginWebClientAttachHandler, LoginWebClientSetupHandler and LoginWebPageLoadHandler run.
        @JvmStatic
        fun startActivityAroundBody(activity: LoginActivity, target: LoginActivity, intent: Intent) = target.startActivity(intent)

        /**
         * Forwards the URL straight to the given web view; the activity argument is not read.
         */
        @JvmStatic
        fun loadUrlAroundBody(activity: LoginActivity, webView: WebView, url: String) = webView.loadUrl(url)

        /**
         * Assigns the given client to the web view, with the same body as
         * setupWebViewClientAroundBody.
         */
        @JvmStatic
        fun attachWebViewClientAroundBody(activity: LoginActivity, webView: WebView, client: WebViewClient) {
            webView.webViewClient = client
        }

        @JvmStatic
        fun setupWebViewClientAroundBody(activity: LoginActivity, webView: WebView, client: WebViewClient) {
            webView.webViewClient = client
        }

        /**
         * Unlike the other forwards, this one takes no activity and just loads the URL into the
         * web view.
         */
        @JvmStatic
        fun loadPageAroundBody(webView: WebView, url: String) = webView.loadUrl(url)
    }
}

// The base class's, the view model's and the bank link's members under the names this screen reads.
private val LoginActivity.baseViewModel get() = viewModel
/**
 * The binding the base class built, which initialize() casts to LoginBinding.
 */
private val LoginActivity.baseViewDataBinding get() = viewDataBinding
private val LoginViewModel.openSetPinEvent get() = getOpenSetPinEvent()
private val LoginViewModel.openGdprEvent get() = getOpenGdprEvent()
private val LoginViewModel.openOnBoardingEvent get() = getOpenOnBoardingEvent()
private val LoginViewModel.openESignatureConfirmEvent get() = getOpenESignatureConfirmEvent()
private val LoginViewModel.openESignatureEnterDetailsEvent get() = getOpenESignatureEnterDetailsEvent()
private val LoginViewModel.openDashboardEvent get() = getOpenDashboardEvent()
private val LoginViewModel.onEmailLoginClickEvent get() = getOnEmailLoginClickEvent()
/**
 * The view data stream that observeViewState reads to choose which login fragment to show.
 */
private val LoginViewModel.viewData get() = getLoginViewDataLiveData()
private val LoginViewModel.onSocialPrefilledEvent get() = getOnSocialPrefilledEvent()
private val LoginViewModel.onPreauthorizedEvent get() = getOnPreauthorizedEvent()
private val LoginViewModel.onRegisterClickEvent get() = getOnRegisterClickEvent()
private val LoginViewModel.onOpenBanklinkWebViewEvent get() = getOnOpenBanklinkWebViewEvent()
private val LoginViewModel.onCloseBanklinkWebViewEvent get() = getOnCloseBanklinkWebViewEvent()
private val LoginViewModel.onBackButtonClickEvent get() = getOnBackButtonClickEvent()
/**
 * Read in observeOpenBanklinkEvent as the target for both GET and POST loads.
 */
private val BanklinkAuthorization.authorizationUrl get() = url
/**
 * The bytes sent as the body when the authorization uses POST.
 */
private val BanklinkAuthorization.postDataAsByteArray get() = postData
