/*
 * Shows a customer support contact screen and turns three click events from its view model into
 * actions: going back, opening an email app with a prefilled message, and opening the phone
 * dialer. onCreate lets the base class build the view model and the binding. initialize then casts
 * them into the lateinit fields before any observer is registered. The email and dial handlers
 * read the view model's view data only when a click arrives, so they use whatever value it holds
 * at that moment.
 */
package lv.bite.manabite.features.customersupport.businessmanager

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.databinding.ScreenMessageBinding
import app.user.AppUser.UserLanguage
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelActivity
import app.injection2.CustomerSupportBusinessManagerViewModel

class CustomerSupportBusinessManagerActivity : BaseViewModelActivity() {
    private lateinit var binding: ScreenMessageBinding
    /**
     * Set once in initialize from the base class's view model; every observer and click handler
     * goes through this field.
     */
    private lateinit var customerSupportBusinessManagerViewModel: CustomerSupportBusinessManagerViewModel

    override fun usesDataBinding(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_customer_support_business_manager
    }

    override fun getViewModelClass(): Class<*> {
        return CustomerSupportBusinessManagerViewModel::class.java
    }

    override fun getLogTag(): String {
        return "CustomerSupportBusinessManagerActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logger.debug(TAG, "onCreate()")
        // initialize must run before the observe calls, because they read the lateinit view model
        // field and would throw UninitializedPropertyAccessException otherwise.
        initialize()
        observeBackClicks()
        observeMessageClicks()
        observeCallClicks()
    }

    private fun initialize() {
        logger.debug(TAG, "initialize()")

        // Both casts rely on getViewModelClass and usesDataBinding steering what the base class
        // creates; any other type here throws ClassCastException.
        customerSupportBusinessManagerViewModel = viewModel as CustomerSupportBusinessManagerViewModel
        binding = viewDataBinding as ScreenMessageBinding
    }

    private fun observeBackClicks() {
        logger.debug(TAG, "getAndObserveOnBackClickEvent()")

        customerSupportBusinessManagerViewModel.getBackButtonClickEvent().observe(this) {
            onBackPressed()
        }
    }

    private fun observeMessageClicks() {
        logger.debug(TAG, "getAndObserveOnMessageClickEvent()")

        customerSupportBusinessManagerViewModel.getEmailClickEvent().observe(this) {
            sendEmail()
        }
    }

    /**
     * Missing view data does not abort sending: account name, number and recipient fall back to
     * empty strings.
     */
    private fun sendEmail() {
        // A snapshot of the current value read at click time, not a subscription.
        val viewData = customerSupportBusinessManagerViewModel.getViewData().value
        val billingAccountNumber = viewData?.billingAccountNumber ?: ""
        val billingAccountName = viewData?.billingAccountName ?: ""

        var emailSubject = ""
        var emailBody = ""

        // Subject and body are localized by the user's language; unknown languages leave them empty
        when(viewData?.userLanguage) {
            UserLanguage.LV -> {
                emailSubject = getString(R.string.customer_support_business_manager_message_subject_lv)
                // The account name and number are passed as the first and second format arguments
                // of the localized body string.
                emailBody = getString(R.string.customer_support_business_manager_message_body_lv, billingAccountName, billingAccountNumber)
            }
            UserLanguage.RU -> {
                emailSubject = getString(R.string.customer_support_business_manager_message_subject_ru)
                emailBody = getString(R.string.customer_support_business_manager_message_body_ru, billingAccountName, billingAccountNumber)
            }
            UserLanguage.LT -> {
                emailSubject = getString(R.string.customer_support_business_manager_message_subject_lt)
                emailBody = getString(R.string.customer_support_business_manager_message_body_lt, billingAccountName, billingAccountNumber)
            }
            else -> {}
        }

        // ACTION_SENDTO with a mailto URI limits the handlers to email apps; the recipient becomes
        // the scheme-specific part of the URI.
        val intentEmail = Intent(
            Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", viewData?.email ?: "", null
            )
        )
        intentEmail.putExtra(Intent.EXTRA_SUBJECT, emailSubject)
        intentEmail.putExtra(Intent.EXTRA_TEXT, emailBody)
        // Wrapping the intent in a chooser lets the user pick the email app each time; the chooser
        // title is empty.
        startActivity(Intent.createChooser(intentEmail, ""))
    }

    private fun observeCallClicks() {
        logger.debug(TAG, "getAndObserveOnCallClickEvent()")

        customerSupportBusinessManagerViewModel.getCallClickEvent().observe(this) {
            callCustomerSupport()
        }
    }

    private fun callCustomerSupport() {
        // ACTION_DIAL only fills the number into the dialer and does not place the call, so no
        // call permission is needed; a missing phone number opens the dialer empty.
        val intentCall = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", customerSupportBusinessManagerViewModel.getViewData().value?.phoneNumber ?: "", null))
        startActivity(intentCall)
    }

    override fun onConnectivityRestored() {
        customerSupportBusinessManagerViewModel.showGeneralError("general_message_internet_lost")
    }

    companion object {
        private const val TAG = "CustomerSupportBusinessManagerActivity"
    }
}
