package lv.bite.manabite.features.customersupport

import app.analytics.ScreenId
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.webkit.URLUtil
import customersupport2.CustomerSupportViewModel
import customersupport2.SupportChannel
import databinding.CustomerSupportBinding
import app.deeplink.TabNavigator
import app.factories.EmailContents
import app.intercom.IntercomCredentials
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration
import javax.inject.Inject
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelActivity
import lv.bite.manabite.features.customersupport.businessmanager.CustomerSupportBusinessManagerActivity
import lv.bite.manabite.features.customersupport.faq.CustomerSupportFaqActivity
import lv.bite.manabite.features.customersupport.feedback.CustomerSupportFeedbackActivity
import lv.bite.manabite.features.customersupport.quadalia.CustomerSupportQuadaLiaActivity
import app.provider.ActivityPathItem
import app.provider.PathItem

/** Activity with UI for switching between different screens. */
class CustomerSupportActivity : BaseViewModelActivity() {

  override fun getLayoutId(): Int = R.layout.activity_customer_support
  override fun getAnalyticsEvent() = ScreenId.CUSTOMER_SUPPORT

  private lateinit var customerSupportViewModel: CustomerSupportViewModel
  private lateinit var customerSupportViewDataBinding: CustomerSupportBinding

  private var intercomReadyTime: Long = 0

  override fun usesDataBinding(): Boolean = true

  override fun getViewModelClass(): Class<*> = CustomerSupportViewModel::class.java

  override fun getLogTag(): String = "CustomerSupportActivity"

  override fun internetConnectionLost() {
    customerSupportViewModel.showGeneralError("general_message_internet_lost")
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Send feedback result successfully
    if (requestCode == 101 &&
        resultCode == Activity.RESULT_OK) {
      customerSupportViewModel.showGeneralSuccess("feedback_thank_you_text")
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    logger.debug("CustomerSupportActivity", "onCreate()")
    initialize()
    observeOnBackClickEvent()
    observeNavigationClickEvent()
    observeMessageClickEvent()
    observeOnCallClickEvent()
    observeInitIntercomEvent()
    observeOpenDashboardEvent()
    observeDeepLinkPathEvent()
    observeOpenUrlEvent()
  }

  override fun onDestroy() {
    super.onDestroy()
    // Drops a pending composer runnable so it never touches the binding after the activity is
    // destroyed.
    handler.removeCallbacks(hideMessageRunnable)
  }

  // region Initialization
  private fun observeOnBackClickEvent() {
    logger.debug("CustomerSupportActivity", "getAndObserveOnBackClickEvent()")
    customerSupportViewModel.onBackButtonClickEvent.observe(this) { onBackPressed() }
  }

  private fun observeOpenUrlEvent() {
    logger.debug("CustomerSupportActivity", "getAndObserveOpenUrlEvent()")
    customerSupportViewModel.linkToFullVersionEvent.observe(this) { url -> openUrl(url) }
  }

  private fun observeOnCallClickEvent() {
    logger.debug("CustomerSupportActivity", "getAndObserveOnCallClickEvent()")
    customerSupportViewModel.onCustomerSupportCallClickEvent.observe(this) { makeCall() }
  }

  private fun observeNavigationClickEvent() {
    logger.debug("CustomerSupportActivity", "getAndObserveOnCustomerSupportNavigationClickEvent()")
    customerSupportViewModel.onCustomerSupportNavigationClickEvent.observe(this) { channel: SupportChannel? ->
      when (channel) {
        SupportChannel.BUSINESS_MANAGER ->
            openActivity(
                Intent(this, CustomerSupportBusinessManagerActivity::class.java), false)
        SupportChannel.RETAIL_STORES ->
            openActivity(Intent(this, CustomerSupportQuadaLiaActivity::class.java), false)
        SupportChannel.FAQ -> openActivity(Intent(this, CustomerSupportFaqActivity::class.java), false)
        SupportChannel.LIVE_CHAT -> openLiveChat()
        SupportChannel.FEEDBACK ->
            openActivity(
                Intent(this, CustomerSupportFeedbackActivity::class.java),
                false,
                101)
        else -> {}
      }
    }
  }

  private fun observeMessageClickEvent() {
    logger.debug("CustomerSupportActivity", "getAndObserveOnMessageClickEvent()")
    customerSupportViewModel.onCustomerSupportMessageClickEvent.observe(this) { emailContents ->
      openEmailClient(emailContents)
    }
  }

  private fun observeInitIntercomEvent() {
    logger.debug("CustomerSupportActivity", "getAndObserveInitIntercomEvent()")
    customerSupportViewModel.initIntercomEvent.observe(this) { intercomDataItem: IntercomCredentials? ->
      val apiKey = intercomDataItem?.apiKey()
      val appId = intercomDataItem?.appId()
      initIntercom(apiKey, appId)
    }
  }

  private fun observeOpenDashboardEvent() {
    logger.debug("CustomerSupportActivity", "getAndObserveOpenDashboardEvent()")
    // When help is disabled this screen closes.
    customerSupportViewModel.helpDisabledEvent.observe(this) { finish() }
  }

  /** Get and observe handling of deep link path. */
  private fun observeDeepLinkPathEvent() {
    logger.debug("CustomerSupportActivity", "getAndObserveHandleDeeplinkPathEvent()")
    // Deep links are only followed once help is confirmed enabled.
    customerSupportViewModel.helpEnabledEvent.observe(this) { handleDeepLinks() }
  }
  // endregion

  // region UI / navigation
  private fun openEmailClient(emailContents: EmailContents) {
    logger.debug("CustomerSupportActivity", "openEmailClient(), emailContents=$emailContents")
    val intent =
        Intent(
            Intent.ACTION_SENDTO,
            Uri.fromParts("mailto", getString(R.string.customer_support_email_address), null))
    intent.putExtra(Intent.EXTRA_SUBJECT, emailContents.subject)
    intent.putExtra(Intent.EXTRA_TEXT, emailContents.body)
    // The chooser lets the user pick a mail app. The mailto scheme limits the choices to email
    // clients.
    startActivity(Intent.createChooser(intent, ""))
  }

  private fun openUrl(url: String) {
    logger.debug("CustomerSupportActivity", "openUrl() url=$url")
    // Malformed URLs get the same error as a failed launch and are never handed to an intent.
    val isValidUrl = URLUtil.isValidUrl(url)
    if (isValidUrl) {
      // startActivity throws when no app can handle the URL, which is shown as a general error.
      try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
      } catch (e: Exception) {
        // gracefully handle failure
        customerSupportViewModel.showGeneralError("general_message_action_failed")
      }
    } else {
      customerSupportViewModel.showGeneralError("general_message_action_failed")
    }
  }

  private fun makeCall() {
    logger.debug("CustomerSupportActivity", "call()")
    val intent =
        Intent(
            Intent.ACTION_DIAL,
            Uri.fromParts("tel", getString(R.string.customer_support_call_number), null))
    startActivity(intent)
  }

  private fun initIntercom(apiKey: String?, appId: String?) {
    logger.debug("CustomerSupportActivity", "initIntercom()")
    // Live chat is held back until 8000 ms after initialization. With no initialization the field
    // stays 0 and chat opens without waiting.
    intercomReadyTime = System.currentTimeMillis() + 8000
    Intercom.initialize(application, apiKey, appId)
  }

  /**
   * The runnable and handler are used from openLiveChat and onDestroy, so both are created with
   * the activity.
   */
  private val handler = Handler()
  private val hideMessageRunnable = Runnable {
    customerSupportViewDataBinding.loader.visibility = View.GONE
    Intercom.client().displayMessageComposer()
  }

  private fun openLiveChat() {
    logger.debug("CustomerSupportActivity", "openLiveChat()")
    // Absent profile values are sent as empty strings, never as null.
    val userAttributes =
        UserAttributes.Builder()
            .withName(customerSupportViewModel.customerSupportViewLiveData.value?.userName ?: "")
            .withCustomAttribute(
                "Surname", customerSupportViewModel.customerSupportViewLiveData.value?.userSurname ?: "")
            .withCustomAttribute(
                "Billing account",
                customerSupportViewModel.customerSupportViewLiveData.value?.billingAccountNumber ?: "")
            .withCustomAttribute("Msisdn", customerSupportViewModel.customerSupportViewLiveData.value?.msisdn ?: "")
            .build()
    // The user is registered by email before attributes are updated, so the update applies to that
    // user.
    Intercom.client()
        .registerIdentifiedUser(
            Registration.create()
                .withEmail(customerSupportViewModel.customerSupportViewLiveData.value?.userEmail ?: ""))
    Intercom.client().updateUser(userAttributes)
    // The loader only appears while the wait is still running, and the runnable hides it again.
    if (intercomReadyTime > System.currentTimeMillis()) {
      customerSupportViewDataBinding.loader.visibility = View.VISIBLE
    }
    // The delay is the time left until the ready time, so with an 8000 ms window opened 3000 ms
    // ago the composer shows after 5000 ms. Once the window has passed the delay is zero or
    // negative and the runnable runs at once.
    handler.postDelayed(hideMessageRunnable, intercomReadyTime - System.currentTimeMillis())
  }
  // endregion

  // region Initialization

  /** Initialize. */
  private fun initialize() {
    logger.debug("CustomerSupportActivity", "initialize()")
    customerSupportViewModel = this.viewModel as CustomerSupportViewModel
    customerSupportViewDataBinding = this.viewDataBinding as CustomerSupportBinding
  }
  // endregion

  // region Deep Links
  /** Handle deeplinks. */
  private fun handleDeepLinks() {
    logger.debug("CustomerSupportActivity", "handleDeepLinks()")
    val currentScreenPathItem = deepLinkHandler.currentScreen
    if (currentScreenPathItem != null) {
      handlePendingDeepLinkPathItem(currentScreenPathItem)
    }
  }

  /**
   * Handle activity path item deep link.
   *
   * @param activityPathItem the path item pending for deep link processing.
   */
  private fun handlePendingDeepLinkActivityPathItem(activityPathItem: ActivityPathItem) {
    logger.debug(
        "CustomerSupportActivity",
        "handlePendingDeepLinkActivityPathItem(), activityPathItem=$activityPathItem")
    // Only path items aimed at this screen open their target; the rest are ignored.
    if (activityPathItem.currentActivityClass == CustomerSupportActivity::class.java) {
      openActivity(Intent(this, activityPathItem.targetActivityClass), false)
    }
  }

  /**
   * Handle deeplink for current path item.
   *
   * @param currentScreenPathItem the path item,handled by this activity, pending for deep link
   *   processing.
   */
  private fun handlePendingDeepLinkPathItem(currentScreenPathItem: PathItem) {
    logger.debug(
        "CustomerSupportActivity", "handlePendingDeepLinkPathItem(), pathItem=$currentScreenPathItem")
    // Items that are not activity path items are left pending.
    if (currentScreenPathItem is ActivityPathItem) {
      handlePendingDeepLinkActivityPathItem(currentScreenPathItem)
      // The handler is reset only after an activity item is handled, so the same link is not
      // followed again.
      deepLinkHandler.reset()
    }
  }
  // endregion

  @Inject lateinit var deepLinkHandler: TabNavigator
}
