/*
 * Shows the profile settings screen and turns its view model's LiveData into screen actions.
 * onCreate first binds the view model and data binding, then subscribes to each event stream, and
 * every subscription is tied to this activity's lifecycle. Click events open the social networks,
 * change password, bank link and e-signature screens; the last three open for a result, and their
 * request code picks the success message shown after RESULT_OK. View state updates the email field
 * error and picks the personal ID icon.
 */
package lv.bite.manabite.features.settings.profilesettings

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.analytics.ScreenId
import app.databinding.ProfileSettingsBinding
import app.profile.ProfileSettingsViewData as ProfileSettingsState
import app.profile.ProfileSettingsViewModel
import app.ui.ErrorModel
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelActivity
import lv.bite.manabite.features.settings.profilesettings.banklinkauthorize.BanklinkAuthorizeActivity
import lv.bite.manabite.features.settings.profilesettings.changepassword.ChangePasswordActivity
import lv.bite.manabite.features.settings.profilesettings.esignatureauthorize.ESignatureAuthorizeActivity
import lv.bite.manabite.features.settings.profilesettings.socialnetworks.SocialNetworksActivity

class ProfileSettingsActivity : BaseViewModelActivity() {

    private lateinit var profileSettingsViewModel: ProfileSettingsViewModel
    private lateinit var profileSettingsViewDataBinding: ProfileSettingsBinding

    override fun getLayoutId(): Int {
        return R.layout.activity_profile_settings
    }

    override fun getLogTag(): String {
        return TAG
    }

    override fun getViewModelClass(): Class<*> {
        return ProfileSettingsViewModel::class.java
    }

    override fun usesDataBinding(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logger.log(TAG, "onCreate()")
        // Must run before the observe calls, which read the lateinit view model and binding and
        // would throw UninitializedPropertyAccessException if it ran later.
        initialize()
        observeBackClick()
        observeViewLiveData()
        observeSocialNetworksClick()
        observeAuthorizeIdBanklinkClick()
        observeAuthorizeIdESignatureClick()
        observeClearFocusEvent()
        observeChangePasswordClick()
    }

    override fun onConnectivityRestored() {
        profileSettingsViewModel.showGeneralError("general_message_internet_lost")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or other result codes show nothing. The when has no else, so an unknown
        // request code is ignored.
        if (resultCode == RESULT_OK) {
            // Shows the translated success message of the finished flow
            when (requestCode) {
                REQUEST_CODE_BANKLINK_AUTHORIZE -> profileSettingsViewModel.showGeneralSuccess("profile_settings_authorize_id_success")
                REQUEST_CODE_ESIGNAURE_AUTHORIZE -> profileSettingsViewModel.showGeneralSuccess("esignature_authorize_success")
                REQUEST_CODE_CHANGE_PASSWORD -> profileSettingsViewModel.showGeneralSuccess("profile_settings_password_updated")
            }
        }
    }

    override fun getAnalyticsEvent(): ScreenId {
        return ScreenId.PROFILE_SETTINGS
    }

    private fun initialize() {
        logger.log(TAG, "initialize()")
        // getViewModelClass names ProfileSettingsViewModel, and this cast expects viewModel to be
        // of that class; any other type throws ClassCastException.
        profileSettingsViewModel = viewModel as ProfileSettingsViewModel
        profileSettingsViewDataBinding = getViewDataBinding() as ProfileSettingsBinding
    }

    private fun observeBackClick() {
        logger.log(TAG, "getAndObserveOnBackClickEvent()")
        // Observing with this activity as lifecycle owner means events arrive only while the
        // activity is active, and the observer is removed when it is destroyed.
        profileSettingsViewModel.getOnBackButtonClickEvent().observe(this, { this.onBackClick(it) })
    }

    private fun onBackClick(event: Any?) {
        onBackPressed()
    }

    private fun observeSocialNetworksClick() {
        logger.log(TAG, "getAndObserveOnSocialNetworksClickEvent()")
        profileSettingsViewModel.getOnSocialNetworksClickEvent().observe(this, { this.onSocialNetworksClick(it) })
    }

    private fun onSocialNetworksClick(event: Any?) {
        // Opened without a result, so finishing that screen never reaches onActivityResult and
        // shows no success message.
        openActivityClass(SocialNetworksActivity::class.java, false)
    }

    private fun observeChangePasswordClick() {
        logger.log(TAG, "getOnChangePasswordClickEvent()")
        profileSettingsViewModel.getOnChangePasswordClickEvent().observe(this, { this.onChangePasswordClick(it) })
    }

    private fun onChangePasswordClick(event: Any?) {
        // The request code returns through onActivityResult, where RESULT_OK with code 3 shows the
        // password-updated message.
        openActivityForResult(ChangePasswordActivity::class.java, false, REQUEST_CODE_CHANGE_PASSWORD)
    }

    private fun observeAuthorizeIdBanklinkClick() {
        logger.log(TAG, "getAndObserveOnAuthorizeIdBanklinkClickEvent()")
        profileSettingsViewModel.getAuthorizeIdBanklinkEvent().observe(this, { this.onAuthorizeIdBanklinkClick(it) })
    }

    private fun onAuthorizeIdBanklinkClick(event: Any?) {
        // BanklinkAuthorizeActivity sets RESULT_OK when its view model reports authentication,
        // which arrives here as code 1 and the authorize-id success message.
        openActivityForResult(BanklinkAuthorizeActivity::class.java, false, REQUEST_CODE_BANKLINK_AUTHORIZE)
    }

    private fun observeAuthorizeIdESignatureClick() {
        logger.log(TAG, "getAndObserveOnAuthorizeIdESignatureClickEvent()")
        profileSettingsViewModel.getAuthorizeIdESignatureEvent().observe(this, { this.onAuthorizeIdESignatureClick(it) })
    }

    private fun onAuthorizeIdESignatureClick(event: Any?) {
        openActivityForResult(ESignatureAuthorizeActivity::class.java, false, REQUEST_CODE_ESIGNAURE_AUTHORIZE)
    }

    private fun observeClearFocusEvent() {
        logger.log(TAG, "getAndObserveClearFocusEvent()")
        profileSettingsViewModel.getClearFocusEvent().observe(this, { this.onClearFocusEvent(it) })
    }

    private fun onClearFocusEvent(event: Any?) {
        // Moving focus to the root layout takes it off the email input before the keyboard is
        // hidden.
        profileSettingsViewDataBinding.rootLayout.requestFocus()
        hideKeyboard()
    }

    private fun observeViewLiveData() {
        logger.log(TAG, "getAndObserveViewLiveData()")
        profileSettingsViewModel.profileSettingsViewLiveData.observe(this, { this.onViewState(it) })
    }

    private fun onViewState(state: ProfileSettingsState?) {
        // A null state passes null to both handlers, which hides the email error and shows the
        // not-verified icon.
        handleEmailError(state?.emailError)
        setPersonalIdIcon(state?.personalId)
    }

    private fun handleEmailError(errorModel: ErrorModel?) {
        logger.log(TAG, "handleEmailError()")
        // The comparison with true also covers a null model or a null visible flag, which take the
        // hide branch.
        if (errorModel?.visible == true) {
            profileSettingsViewDataBinding.firstInput.showError(errorModel.message)
        } else {
            profileSettingsViewDataBinding.firstInput.hideError()
        }
    }

    private fun setPersonalIdIcon(personalId: String?) {
        logger.log(TAG, "setPersonalIdIcon()")
        // True only for a non-null, non-empty id; both null and an empty id give the not-verified
        // icon.
        val idIcon = if (personalId?.isEmpty() == false) {
            R.drawable.ic_personal_id_verified
        } else {
            R.drawable.ic_personal_id_not_verified
        }
        profileSettingsViewDataBinding.avatarImage.setImageDrawable(ContextCompat.getDrawable(this, idIcon))
    }

    /**
     * The three request codes must stay distinct, since onActivityResult tells the finished child
     * screens apart only by this number.
     */
    companion object {
        private const val TAG = "ProfileSettingsActivity"
        private const val REQUEST_CODE_BANKLINK_AUTHORIZE = 1
        private const val REQUEST_CODE_ESIGNAURE_AUTHORIZE = 2
        private const val REQUEST_CODE_CHANGE_PASSWORD = 3
    }
}
