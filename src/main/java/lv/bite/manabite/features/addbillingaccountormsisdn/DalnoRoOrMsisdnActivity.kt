/*
 * Hosts one identification input screen, chosen by an IdentifierType passed in the starting
 * intent, and reacts to view model events. onCreate binds the view model and layout, hands the
 * intent's type to the view model, then subscribes to the view model's view state and events. The
 * view state decides which fragment sits in the container, and that fragment is tagged with the
 * type's string form. Continue clicks go to that tagged fragment through IdentificationNavigator.
 * The other events go back, open code validation, or restart the task at the dashboard with a flag
 * marking the added account.
 */
package lv.bite.manabite.features.addbillingaccountormsisdn

import dalnoro.DalnoRoOrMsisdnViewData
import dalnoro.DalnoRoOrMsisdnViewModel
import dalnoro.IdentificationNavigator
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.databinding.IdentificationTypeBinding
import app.model.IdentifierType
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelActivity
import lv.bite.manabite.features.addbillingaccountormsisdn.zenravan.IdentificationZenraVanFragment
import lv.bite.manabite.features.addbillingaccountormsisdn.msisdn.IdentificationMsisdnFragment
import lv.bite.manabite.features.addbillingaccountormsisdn.msisdn.code.CodeValidationActivity
import lv.bite.manabite.features.dashboard.DashboardActivity

class DalnoRoOrMsisdnActivity : BaseViewModelActivity() {

    private lateinit var viewModel: DalnoRoOrMsisdnViewModel
    private lateinit var dataBinding: IdentificationTypeBinding

    override fun onConnectivityRestored() {
        logger.b(LOG_TAG, "internetConnectionLost()")
        viewModel.showMessage("general_message_internet_lost")
    }

    override fun getViewModelClass(): Class<*> = DalnoRoOrMsisdnViewModel::class.java

    override fun usesDataBinding(): Boolean = true

    override fun getLayoutId(): Int = R.layout.activity_add_billing_account_or_msisdn

    override fun getLogTag(): String = LOG_TAG

    /**
     * Order matters: initializeBinding must run first because every later step uses the lateinit
     * viewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logger.b(LOG_TAG, "onCreate()")
        initializeBinding()
        saveSelectedIdentificationType()
        observeViewState()
        observeBackClickEvent()
        observeContinueClickEvent()
        observeOpenCodeVerificationEvent()
        observeCloseEvent()
    }

    private fun initializeBinding() {
        logger.b(LOG_TAG, "initialize()")
        // Both casts assume the base class built the view model and binding from
        // getViewModelClass, usesDataBinding and getLayoutId; any other type would throw
        // ClassCastException here.
        viewModel = getViewModel() as DalnoRoOrMsisdnViewModel
        dataBinding = getViewDataBinding() as IdentificationTypeBinding
        dataBinding.identificationTypeSelector.requestFocus()
    }

    private fun saveSelectedIdentificationType() {
        logger.b(LOG_TAG, "saveSelectedIdentificationType()")
        // Precondition: the starting intent must carry an IdentifierType under this key, because a
        // missing extra gives null and the non-null cast throws.
        @Suppress("Deprecation")
        val selectedIdentification = intent.getSerializableExtra("EXTRA_ADD_IDENTIFICATION") as IdentifierType
        viewModel.saveSelectedIdentificationType(selectedIdentification)
    }

    //region Observers

    private fun observeViewState() {
        logger.b(LOG_TAG, "getAndObserveViewLiveData()")
        viewModel.getIdentificationTypeLiveData().observe(this, Observer { viewData -> handleViewState(viewData)})
    }

    private fun handleViewState(viewData: DalnoRoOrMsisdnViewData?) {
        // A null viewData or type still reaches replaceFragment as null, which shows the ZENRAVAN
        // fragment under the tag "null".
        replaceFragment(viewData?.identificationType)
    }

    private fun observeBackClickEvent() {
        logger.b(LOG_TAG, "getAndObserveOnBackClickEvent()")
        viewModel.getBackClickEvent().observe(this, Observer { handleBackClick(it)})
    }

    private fun handleBackClick(unit: Unit) {
        onBackPressed()
    }

    private fun observeContinueClickEvent() {
        logger.b(LOG_TAG, "getAndObserveOnContinueClickEvent()")
        viewModel.getContinueClickEvent().observe(this, Observer { handleContinueClick(it)})
    }

    private fun handleContinueClick(identificationType: IdentifierType) {
        logger.b(LOG_TAG, "getOnContinueClickEvent(), continue clicked")
        // The lookup uses the same tag replaceFragment gave the fragment, so a fragment for this
        // type must already be attached and must implement IdentificationNavigator; its
        // navigateBack then handles the continue action.
        val fragment = supportFragmentManager.findFragmentByTag(identificationType.toString())
        (fragment as IdentificationNavigator).navigateBack()
    }

    private fun observeOpenCodeVerificationEvent() {
        logger.b(LOG_TAG, "getAndObserveOpenCodeVerificationEvent()")
        viewModel.getOpenCodeVerificationEvent().observe(this, Observer { openCodeValidation(it)})
    }

    private fun openCodeValidation(unit: Unit) {
        // The second openScreen argument is false here and true in launchDashboard.
        val intent = Intent(this, CodeValidationActivity::class.java)
        openScreen(intent, false)
    }

    private fun observeCloseEvent() {
        logger.b(LOG_TAG, "getAndObserveCloseDalnoRoOrMsisdnActivityEvent()")
        viewModel.getCloseEvent().observe(this, Observer { launchDashboard(it) })
    }

    private fun launchDashboard(unit: Unit) {
        val intent = Intent(this, DashboardActivity::class.java)
        // The extra tells the dashboard that an account was added.
        intent.putExtra("EXTRA_BILLING_ACCOUNT_ADDED", true)
        // FLAG_ACTIVITY_CLEAR_TASK combined with FLAG_ACTIVITY_NEW_TASK empties the current task,
        // so the dashboard becomes its only activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        openScreen(intent, true)
    }

    //endregion

    //region Helper methods

    private fun getIdentificationFragment(identificationType: IdentifierType?): Fragment {
        logger.b(LOG_TAG, "getIdentificationFragment(), identificationType=$identificationType")
        // Any type other than MSISDN, including null, gets the ZENRAVAN fragment.
        return when (identificationType) {
            IdentifierType.MSISDN -> IdentificationMsisdnFragment()
            IdentifierType.ZENRAVAN -> IdentificationZenraVanFragment()
            else -> IdentificationZenraVanFragment()
        }
    }

    private fun replaceFragment(identificationType: IdentifierType?) {
        logger.b(LOG_TAG, "replaceFragment(), identificationType=$identificationType")
        // The early return keeps an already shown fragment from being rebuilt when the same type
        // is emitted again; both this check and the replace below use
        // identificationType.toString() as the tag.
        if (shouldReplaceFragment(identificationType)) return

        val fragment = getIdentificationFragment(identificationType)

        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(
            R.id.a_add_billing_account_or_msisd_fl_container,
            fragment,
            identificationType.toString()
        )
        transaction.commit()
        // The keyboard is hidden only after an actual swap, not when the early return skips it.
        hideKeyboard()
    }

    /**
     * Returns true when any attached fragment already carries this type's tag: with MSISDN shown,
     * a second MSISDN emission gives true, while switching to ZENRAVAN gives false. An empty
     * fragment list gives false.
     */
    private fun shouldReplaceFragment(identificationType: IdentifierType?): Boolean {
        logger.b(LOG_TAG, "shouldReplaceFragment(), paymentType=$identificationType")
        val fragments = supportFragmentManager.fragments
        if (fragments.size > 0) {
            for (fragment in fragments) {
                if (fragment.tag == identificationType.toString()) return true
            }
        }
        return false
    }

    //endregion

    companion object {
        private const val LOG_TAG = "DalnoRoOrMsisdnActivity"
    }
}

// The view model's members and the base class's start call under the names this screen uses.
private fun DalnoRoOrMsisdnViewModel.showMessage(key: String?) = showGeneralError(key)
private fun DalnoRoOrMsisdnViewModel.getIdentificationTypeLiveData() = identificationTypeViewLiveData
private fun DalnoRoOrMsisdnViewModel.getBackClickEvent() = onBackButtonClickEvent
/**
 * The unchecked cast gives the observer in observeContinueClickEvent an IdentifierType value; a
 * different payload type would fail only where the value is used.
 */
@Suppress("UNCHECKED_CAST")
private fun DalnoRoOrMsisdnViewModel.getContinueClickEvent() = onContinueClickEvent as app.livedata.SingleLiveEvent<IdentifierType>
private fun DalnoRoOrMsisdnViewModel.getOpenCodeVerificationEvent() = openCodeVerificationEvent
private fun DalnoRoOrMsisdnViewModel.getCloseEvent() = closeDalnoRoOrMsisdnActivityEvent
private fun DalnoRoOrMsisdnActivity.openScreen(intent: Intent, shouldFinish: Boolean) = openActivity(intent, shouldFinish)
