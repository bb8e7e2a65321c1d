/*
 * Runs the registration verification screen. One verification-method fragment sits in a container,
 * and a WebView overlay is used for bank-link authorization. onCreate connects the view model's
 * LiveData events to navigation: viewLiveData picks the method fragment, continue clicks go to the
 * fragment tagged with the method's name, and bank-link events show, load and blank the WebView.
 * Set PIN is started with request code 1 or 2, and onActivityResult turns a successful result into
 * onboarding. Fragments are tagged with VerificationMethod.toString(), which is how continue
 * events and the WebView client find them again.
 */
package lv.bite.manabite.features.register.registerverification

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
import app.databinding.WebPageBinding
import app.register.verification.ContinueListener
import app.register.verification.RegisterVerificationViewModel
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelActivity
import lv.bite.manabite.features.login.LoginActivity
import lv.bite.manabite.features.onboarding.OnBoardingActivity
import lv.bite.manabite.features.pin.setpin.SetPinActivity
import lv.bite.manabite.features.register.registerverification.banklink.RegisterVerificationBanklinkFragment
import lv.bite.manabite.features.register.registerverification.zenravan.RegisterVerificationZenraVanFragment
import lv.bite.manabite.features.register.registerverification.esignature.RegisterVerificationESignatureFragment
import lv.bite.manabite.features.register.registerverification.esignature.confirm.RegisterVerificationESignatureConfirmFragment
import lv.bite.manabite.features.register.registerverification.msisdn.RegisterVerificationMsisdnFragment
import lv.bite.manabite.features.register.registerverification.msisdn.code.CodeVerificationActivity
import lv.bite.manabite.features.welcome.WelcomeActivity
import verification.VerificationMethod

class RegisterVerificationActivity : BaseViewModelActivity() {

  /**
   * Set in initialize() by casting the base class's viewModel. Because it is lateinit, reading it
   * before initialize runs throws.
   */
  private lateinit var registerVerificationViewModel: RegisterVerificationViewModel
  /**
   * Cast from the base class's viewDataBinding. It holds the WebView overlay and the underlined
   * title view.
   */
  private lateinit var registerVerificationViewDataBinding: WebPageBinding

  override fun getLayoutId(): Int =
      R.layout.activity_register_verification

  override fun getLogTag(): String =
      "RegisterVerificationActivity"

  override fun getViewModelClass(): Class<*> =
      RegisterVerificationViewModel::class.java

  override fun internetConnectionLost() {
    logger.log(getLogTag(), "internetConnectionLost()")
    // Passes a message key, not display text, to the view model.
    registerVerificationViewModel.showMessage("general_message_internet_lost")
  }

  override fun usesDataBinding(): Boolean {
    return true
  }

  override fun onActivityResult(
      requestCode: Int,
      resultCode: Int,
      data: Intent?
  ) {
    super.onActivityResult(requestCode, resultCode, data)
    logger.log(getLogTag(), "onActivityResult(), requestCode=$requestCode, resultCode=$resultCode")
    // Codes 1 and 2 are the request codes the two set-PIN launches pass. An OK result with any
    // other code does nothing. Any non-OK result, whatever the code, calls finishAffinity, which
    // finishes this activity and the activities below it in the task that share its affinity.
    if (resultCode == Activity.RESULT_OK) {
      when (requestCode) {
        1 -> {
          openOnBoarding()
        }
        2 -> {
          openOnBoardingAfterBanklinkLogin()
        }
      }
    } else {
      finishAffinity()
    }
  }

  override fun onBackPressed() {
    logger.log(getLogTag(), "onBackPressed()")
    // Visibility is the only record of whether the bank-link overlay is open. While it shows, back
    // closes and blanks it instead of leaving the screen.
    if (registerVerificationViewDataBinding.webView.visibility == View.VISIBLE) {
      closeBanklink()
    } else {
      super.onBackPressed()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    logger.log(getLogTag(), "onCreate()")

    // Must run before the other steps, because each of them reads the lateinit fields it sets.
    initialize()
    initWebView()
    observeOnBackClick()
    observeOnLoginClick()
    observeOnContinueClick()
    observeViewLiveData()
    observeCloseBanklinkWebView()
    observeOpenSetPin()
    observeOpenSetPinAfterBanklinkLogin()
    observeOpenBanklinkWebView()
    observeOpenLogin()
    observeOpenCodeVerification()
    observeOpenESignatureConfirm()
    observeOpenESignatureEnterDetails()
  }

  private fun initialize() {
    logger.log(getLogTag(), "initialize()")
    registerVerificationViewModel = viewModel as RegisterVerificationViewModel
    registerVerificationViewDataBinding = viewDataBinding as WebPageBinding
    // ORs in the underline flag so the view's existing paint flags are kept.
    registerVerificationViewDataBinding.titleView.paintFlags =
        registerVerificationViewDataBinding.titleView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
  }

  @SuppressLint("SetJavaScriptEnabled")
  private fun initWebView() {
    logger.log(getLogTag(), "initWebView()")

    registerVerificationViewDataBinding.webView.webChromeClient = WebChromeClient()
    // JavaScript and DOM storage are enabled for the bank pages this WebView loads.
    registerVerificationViewDataBinding.webView.settings.javaScriptEnabled = true
    registerVerificationViewDataBinding.webView.settings.domStorageEnabled = true
    registerVerificationViewDataBinding.webView.webViewClient = object : WebViewClient() {

      override fun onPageFinished(
          view: WebView?,
          url: String?
      ) {
        logger.log(getLogTag(), "initWebView(), onPageFinished(), url=$url")
        super.onPageFinished(view, url)
        // about:blank is the page closeBanklink loads to clear the overlay, so it is skipped here
        // and closing does not touch the keyboard.
        if (url != "about:blank") {
          registerVerificationViewModel.hideKeyboard()
        }
      }

      override fun onPageStarted(
          view: WebView?,
          url: String?,
          favicon: Bitmap?
      ) {
        logger.log(getLogTag(), "initWebView(), onPageStarted(), url=$url")
        super.onPageStarted(view, url, favicon)
        // The same about:blank check stops the loading indicator from showing when the overlay is
        // closed.
        if (url != "about:blank") {
          registerVerificationViewModel.showLoading()
        }
      }

      override fun shouldOverrideUrlLoading(
          view: WebView?,
          request: WebResourceRequest?
      ): Boolean {
        // Each navigation URL is handed, as a string, to the fragment tagged BANKLINK so it can
        // check for an authorization result. A null request yields the text "null". The default
        // WebViewClient returns false, so the WebView still loads the URL itself.
        val fragment =
            supportFragmentManager.findFragmentByTag(VerificationMethod.BANKLINK.toString())
        (fragment as RegisterVerificationBanklinkFragment).checkBanklinkAuthorization(
            request?.url.toString()
        )
        return super.shouldOverrideUrlLoading(view, request)
      }
    }
  }

  private fun observeCloseBanklinkWebView() {
    logger.log(getLogTag(), "getAndObserveOnCloseBanklinkWebViewEvent()")
    registerVerificationViewModel.onCloseBanklinkWebViewEvent.observe(this, {
      closeBanklink()
    })
  }

  private fun observeOnBackClick() {
    logger.log(getLogTag(), "getAndObserveOnBackClickEvent()")
    // Reuses onBackPressed, so the on-screen back button also closes the bank-link overlay first
    // when it is visible.
    registerVerificationViewModel.onBackButtonClickEvent.observe(this, {
      onBackPressed()
    })
  }

  private fun observeOnContinueClick() {
    logger.log(getLogTag(), "getAndObserveOnContinueClickEvent()")
    registerVerificationViewModel.onContinueClickEvent.observe(this, {
      logger.log(getLogTag(), "getOnContinueClickEvent(), continue clicked")
      // The event value is a verification method, and its toString is the tag commitFragment used.
      // Only the fragment holding that tag gets onContinue. Nothing happens if that fragment is
      // absent or does not implement ContinueListener.
      val fragment = supportFragmentManager.findFragmentByTag(it.toString())
      if (fragment is ContinueListener) {
        fragment.onContinue()
      }
    })
  }

  private fun observeOnLoginClick() {
    logger.log(getLogTag(), "getAndObserveOnLoginClickEvent()")
    registerVerificationViewModel.onLoginClickEvent.observe(this, {
      logger.log(getLogTag(), "getAndObserveOnLoginClickEvent(), login clicked")
      openActivity(Intent(this, LoginActivity::class.java), true)
    })

  }

  private fun observeOpenBanklinkWebView() {
    logger.log(getLogTag(), "getAndObserveOnOpenBanklinkWebViewEvent()")
    registerVerificationViewModel.onOpenBanklinkWebViewEvent.observe(this, { banklinkAuthorization ->
      registerVerificationViewDataBinding.webView.visibility = View.VISIBLE
      // A POST authorization sends its postData bytes with postUrl. Any other method goes through
      // loadUrl, and a null authorization loads an empty string.
      if (banklinkAuthorization?.httpMethod == BanklinkAuthorization.HttpMethod.POST) {
        registerVerificationViewDataBinding.webView.postUrl(
            banklinkAuthorization.url,
            banklinkAuthorization.postData
        )
      } else {
        registerVerificationViewDataBinding.webView.loadUrl(banklinkAuthorization?.url ?: "")
      }
    })
  }

  private fun observeOpenCodeVerification() {
    logger.log(getLogTag(), "getAndObserveOpenCodeVerificationEvent()")
    registerVerificationViewModel.openCodeVerificationEvent.observe(this, {
      openActivity(Intent(this, CodeVerificationActivity::class.java), false)
    })
  }

  private fun observeOpenSetPinAfterBanklinkLogin() {
    logger.log(
        getLogTag(),
        "getAndObserveOpenSetPinAfterUserLoggedInDuringBanklinkVerificationEvent()"
    )
    // Request code 2 makes a successful result open onboarding with the bank-link logged-in extra.
    registerVerificationViewModel.openSetPinAfterBanklinkLoginEvent.observe(this, {
      openActivity(
          Intent(this, SetPinActivity::class.java),
          false,
          2
      )
    })
  }

  private fun observeOpenSetPin() {
    logger.log(getLogTag(), "getAndObserveOpenSetPinEvent()")
    // Request code 1 makes a successful result open plain onboarding.
    registerVerificationViewModel.openSetPinEvent.observe(this, {
      openActivity(
          Intent(this, SetPinActivity::class.java),
          false,
          1
      )
    })
  }

  private fun observeOpenESignatureEnterDetails() {
    logger.log(getLogTag(), "getAndObserveOpenESignatureEnterDetailsEvent()")
    // The ESIGNATURE tag lets later continue events and showRegistrationFragment find this
    // fragment.
    registerVerificationViewModel.openESignatureEnterDetailsEvent.observe(this, {
      commitFragment(
          RegisterVerificationESignatureFragment(),
          VerificationMethod.ESIGNATURE.toString()
      )

    })
  }

  private fun observeOpenESignatureConfirm() {
    logger.log(getLogTag(), "getAndObserveOpenESignatureConfirmEvent()")
    // Replaces the enter-details fragment under the same ESIGNATURE tag. Continue events then
    // reach the confirm fragment, and a later ESIGNATURE view emission finds the tag and leaves it
    // in place.
    registerVerificationViewModel.openESignatureConfirmEvent.observe(this, { code ->
      commitFragment(
          RegisterVerificationESignatureConfirmFragment.newInstance(code),
          VerificationMethod.ESIGNATURE.toString()
      )
    })
  }

  private fun observeOpenLogin() {
    logger.log(getLogTag(), "getAndObserveOpenLoginEvent()")
    registerVerificationViewModel.openLoginEvent.observe(this, {
      // WelcomeActivity starts with NEW_TASK and CLEAR_TASK, which clears the existing task.
      // LoginActivity is then opened on top of it, so Welcome sits beneath Login.
      val intent = Intent(this, WelcomeActivity::class.java)
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
      openActivity(intent, false)
      openActivity(Intent(this, LoginActivity::class.java), true)
    })
  }

  private fun observeViewLiveData() {
    logger.log(getLogTag(), "getAndObserveViewLiveData()")
    // Each emission is checked against attached tags, so a repeated method does not rebuild its
    // fragment.
    registerVerificationViewModel.viewLiveData.observe(this, { viewData ->
      showRegistrationFragment(viewData?.registerVerificationType)
    })
  }

  private fun openOnBoarding() {
    logger.log(getLogTag(), "openOnBoarding()")
    val intent = Intent(this, OnBoardingActivity::class.java)
    // NEW_TASK with CLEAR_TASK makes onboarding the root of a fresh task, so back cannot return to
    // registration.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    openActivity(intent, true)
  }

  private fun openOnBoardingAfterBanklinkLogin() {
    logger.log(getLogTag(), "openOnBoardingAfterUserLoggedInDuringBanklinkVerification()")
    val intent = Intent(this, OnBoardingActivity::class.java)
    // This boolean extra is the only difference from openOnBoarding.
    intent.putExtra("EXTRA_USER_LOGGED_IN_DURING_BANKLINK_REGISTRATION_VERIFICATION", true)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    openActivity(intent, true)
  }

  private fun closeBanklink() {
    logger.log(getLogTag(), "closeBanklink()")
    // Both steps matter. Visibility is what onBackPressed tests, and loading about:blank drops the
    // bank page while the page callbacks ignore that URL.
    registerVerificationViewDataBinding.webView.visibility = View.GONE
    registerVerificationViewDataBinding.webView.loadUrl("about:blank")
  }

  private fun commitFragment(
      fragment: Fragment,
      tag: String
  ) {
    val transaction = supportFragmentManager.beginTransaction()
    // replace removes whatever sits in the container, so the container holds at most one method
    // fragment. commit is asynchronous, so the fragment list and findFragmentByTag show the new
    // fragment only after the transaction runs.
    transaction.replace(R.id.a_register_verification_fl_container, fragment, tag)
    transaction.commit()
    hideKeyboard()
  }

  private fun showRegistrationFragment(registerVerificationType: VerificationMethod?) {
    logger.log(
        getLogTag(),
        "replaceFragment(), registerVerificationType=$registerVerificationType"
    )

    // Do not open fragment that is already open
    if (supportFragmentManager.fragments.size > 0) {
      // Checks every attached fragment's tag. A null type compares as the text "null". For
      // example, null first commits an MSISDN fragment tagged "null". A later null returns early,
      // while a later MSISDN finds no "MSISDN" tag and replaces it.
      for (fragment in supportFragmentManager.fragments) {
        if (fragment.tag == registerVerificationType.toString()) {
          return
        }
      }
    }
    // Because the type is nullable, else covers null as well as any method not listed, and both
    // fall back to the MSISDN fragment.
    val fragment = when (registerVerificationType) {
      VerificationMethod.MSISDN -> RegisterVerificationMsisdnFragment()
      VerificationMethod.ZENRAVAN -> RegisterVerificationZenraVanFragment()
      VerificationMethod.BANKLINK -> RegisterVerificationBanklinkFragment()
      VerificationMethod.ESIGNATURE -> RegisterVerificationESignatureFragment()
      else -> RegisterVerificationMsisdnFragment()
    }
    commitFragment(fragment, registerVerificationType.toString())
  }

  /**
   * Static wrappers that only forward to WebView.loadUrl or the webViewClient setter. JvmStatic
   * exposes them as static methods to Java callers.
   */
  companion object {
    // The bodies of the advised WebView calls that RegisterVerificationPageFinishedHandler,
    // RegisterVerificationUrlLoadHandler and RegisterVerificationWebClientHandler run.
    @JvmStatic
    fun loadPageAroundBody(webView: WebView, url: String) = webView.loadUrl(url)

    @JvmStatic
    fun loadUrlAroundBody(activity: RegisterVerificationActivity, webView: WebView, url: String) = webView.loadUrl(url)

    @JvmStatic
    fun setWebViewClientAroundBody(activity: RegisterVerificationActivity, webView: WebView, client: WebViewClient) {
      webView.webViewClient = client
    }
  }
}

// The view model's getters under the names this screen reads.
private val RegisterVerificationViewModel.viewLiveData get() = getViewLiveData()
/**
 * Each property calls its getter again on every read. The observers are registered once in
 * onCreate, so each is read once per activity instance.
 */
private val RegisterVerificationViewModel.onBackButtonClickEvent get() = getOnBackButtonClickEvent()
private val RegisterVerificationViewModel.onLoginClickEvent get() = getOnLoginClickEvent()
private val RegisterVerificationViewModel.onContinueClickEvent get() = getOnContinueClickEvent()
private val RegisterVerificationViewModel.openCodeVerificationEvent get() = getOpenCodeVerificationEvent()
private val RegisterVerificationViewModel.openSetPinEvent get() = getOpenSetPinEvent()
/**
 * A shorter name for the getter of the event raised when the user logged in during bank-link
 * verification.
 */
private val RegisterVerificationViewModel.openSetPinAfterBanklinkLoginEvent
  get() = getOpenSetPinAfterUserLoggedInDuringBanklinkVerificationEvent()
private val RegisterVerificationViewModel.openLoginEvent get() = getOpenLoginEvent()
// The confirm event carries the control code the confirm fragment shows.
@Suppress("UNCHECKED_CAST")
private val RegisterVerificationViewModel.openESignatureConfirmEvent
  get() = getOpenESignatureConfirmEvent() as app.livedata.SingleLiveEvent<String>
/**
 * The event value is not read; any emission opens a new enter-details fragment.
 */
private val RegisterVerificationViewModel.openESignatureEnterDetailsEvent get() = getOpenESignatureEnterDetailsEvent()
private val RegisterVerificationViewModel.onOpenBanklinkWebViewEvent get() = getOnOpenBanklinkWebViewEvent()
/**
 * Shares closeBanklink with back handling, so a view-model close and a back press clear the
 * overlay in the same way.
 */
private val RegisterVerificationViewModel.onCloseBanklinkWebViewEvent get() = getOnCloseBanklinkWebViewEvent()

