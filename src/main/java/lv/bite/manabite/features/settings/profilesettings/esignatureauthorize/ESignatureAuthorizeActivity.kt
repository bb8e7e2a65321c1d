/*
 * Runs a two-step e-signature authorization flow inside a single fragment container, moving
 * between a details step and a confirm step by replacing the fragment. The activity listens to
 * events from one ESignatureAuthorizeViewModel. Continue clicks go to the details fragment, a
 * confirmation code opens the confirm step, cancel returns to details, success finishes with
 * RESULT_OK, and back events run the same logic as the system back button. The shared authorize
 * button and description text stay visible only while the details step is showing. initialize must
 * run before any observer or fragment helper, because they all read its lateinit fields.
 */
package lv.bite.manabite.features.settings.profilesettings.esignatureauthorize

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.feature.esignature.ESignatureAuthorizeViewModel
import app.databinding.AuthorizeESignatureBinding
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelActivity
import lv.bite.manabite.features.settings.profilesettings.esignatureauthorize.confirm.ESignatureAuthorizeConfirmFragment
import lv.bite.manabite.features.settings.profilesettings.esignatureauthorize.enterdetails.ESignatureAuthorizeEnterDetailsFragment

class ESignatureAuthorizeActivity: BaseViewModelActivity() {

    companion object {
        private const val TAG = "ESignatureAuthorizeActivity"
    }

    /**
     * Assigned in initialize; the authorizeButton and descriptionText it holds are shown or hidden
     * together depending on which step is showing.
     */
    private lateinit var eSignatureViewDataBinding: AuthorizeESignatureBinding

    /**
     * The activity's own view model; every observer in this class reads its events from it.
     */
    private lateinit var eSignatureAuthorizeEnterDetailsViewModel: ESignatureAuthorizeViewModel

    override fun getLogTag() = TAG
    override fun getLayoutId() = R.layout.activity_esignature_authorize
    override fun getViewModelClass() = ESignatureAuthorizeViewModel::class.java
    override fun usesDataBinding() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logger.d(TAG, "onViewCreated()")
        // Runs before anything that reads the lateinit fields, since reading either one earlier
        // throws UninitializedPropertyAccessException.
        initialize()
        getAndObserveOnContinueClickEvent()
        // Shows the details step on first create so the container is never left empty. On
        // recreation the restored fragment is kept, and a restored confirm step hides the shared
        // button and description again.
        if (savedInstanceState == null) {
            openESignatureAuthorizeEnterDetailsFragment()
        } else if (getCurrentFragment() is ESignatureAuthorizeConfirmFragment) {
            eSignatureViewDataBinding.authorizeButton.visibility = View.GONE
            eSignatureViewDataBinding.descriptionText.visibility = View.GONE
        }
        // Each observer uses this activity as its lifecycle owner, so events only arrive while the
        // activity is active.
        getAndObserveOnESignatureConfirmationSentEvent()
        getAndObserveOpenESignatureEnterDetailsEvent()
        getAndObserveOnAuthorizeSuccessfulEvent()
        getAndObserveOnBackClickEvent()
    }

    override fun onBackPressed() {
        logger.d(TAG, "onBackPressed()")
        val fragment = getCurrentFragment()
        // On the confirm step, back returns to the details step instead of leaving the screen; on
        // the details step, or with an empty container, the default back handling runs.
        if (fragment is ESignatureAuthorizeConfirmFragment) {
            openESignatureAuthorizeEnterDetailsFragment()
        } else {
            super.onBackPressed()
        }
    }

    override fun onConnectivityRestored() {
        eSignatureAuthorizeEnterDetailsViewModel.showError("general_message_internet_lost")
    }

    private fun initialize() {
        logger.d(TAG, "initialize()")
        // Both casts throw ClassCastException if the base class returns a view model or binding of
        // another type.
        eSignatureAuthorizeEnterDetailsViewModel = getViewModel() as ESignatureAuthorizeViewModel
        eSignatureViewDataBinding = getViewDataBinding() as AuthorizeESignatureBinding
    }

    private fun openESignatureAuthorizeEnterDetailsFragment() {
        logger.d(TAG, "openESignatureAuthorizeEnterDetailsFragment()")
        replaceFragment(ESignatureAuthorizeEnterDetailsFragment())

        // Shows the button and description again after the confirm step hid them.
        eSignatureViewDataBinding.authorizeButton.visibility = View.VISIBLE
        eSignatureViewDataBinding.descriptionText.visibility = View.VISIBLE
    }

    private fun getCurrentFragment(): Fragment? {
        // Returns null while the container is empty, so the `is` checks that callers make all fail
        // in that case.
        return supportFragmentManager.findFragmentById(R.id.a_esignature_authorize_fl_container)
    }

    private fun replaceFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.a_esignature_authorize_fl_container, fragment)
        transaction.commit()
        // Hides the keyboard so it does not stay open over the incoming step; the commit itself is
        // applied asynchronously.
        hideKeyboard()
    }

    private fun getAndObserveOnContinueClickEvent() {
        logger.d(TAG, "getAndObserveOnContinueClickEvent()")
        eSignatureAuthorizeEnterDetailsViewModel.continueEvent.observe(this) {
            val fragment = getCurrentFragment()
            // Continue is only passed on while the details step is showing; during the confirm
            // step it is ignored.
            if (fragment is ESignatureAuthorizeEnterDetailsFragment) {
                fragment.onContinueClicked()
            }
        }
    }

    private fun getAndObserveOnESignatureConfirmationSentEvent() {
        logger.d(TAG, "getAndObserveOnESignatureConfirmationSentEvent()")
        // The code is handed to the confirm step through its arguments, which newInstance stores.
        eSignatureAuthorizeEnterDetailsViewModel.confirmationCodeEvent.observe(this) { confirmationCode ->
            eSignatureViewDataBinding.authorizeButton.visibility = View.GONE
            eSignatureViewDataBinding.descriptionText.visibility = View.GONE
            replaceFragment(ESignatureAuthorizeConfirmFragment.newInstance(confirmationCode))
        }
    }

    private fun getAndObserveOpenESignatureEnterDetailsEvent() {
        logger.d(TAG, "getAndObserveOpenESignatureEnterDetailsEvent()")
        eSignatureAuthorizeEnterDetailsViewModel.cancelEvent.observe(this) {
            openESignatureAuthorizeEnterDetailsFragment()
        }
    }

    private fun getAndObserveOnAuthorizeSuccessfulEvent() {
        logger.d(TAG, "getAndObserveOnAuthorizeSuccessfulEvent()")
        eSignatureAuthorizeEnterDetailsViewModel.successEvent.observe(this) {
            // RESULT_OK tells the caller that authorization completed before the activity closes.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun getAndObserveOnBackClickEvent() {
        logger.d(TAG, "getAndObserveOnBackClickEvent()")
        eSignatureAuthorizeEnterDetailsViewModel.backEvent.observe(this) {
            // Sends the view model's back event through the same confirm-to-details check as the
            // system back button.
            onBackPressed()
        }
    }
}
