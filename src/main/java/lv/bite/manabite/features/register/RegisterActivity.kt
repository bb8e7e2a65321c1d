/*
 * Hosts the registration flow and lets the view model's view data choose which fragment fills one
 * container: a social-network picker for SOCIAL, or an email form for any other type. onCreate
 * first hands any error text, preauthorized flag or social prefill data from the intent extras to
 * the view model. It then registers a global focus listener and the LiveData observers that open
 * the login, verification, success or PIN-setup screens. The PIN screen is opened for a result,
 * and that result decides between onboarding and finishAffinity.
 */
package lv.bite.manabite.features.register

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import app.databinding.RegisterScreenBinding
import app.login4.LoginType
import app.register.RegisterViewData
import app.register.RegisterViewModel
import app.register.SocialNetworkData
import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelActivity
import lv.bite.manabite.customviews.defaultinputwithimage.DefaultInputWithImage
import lv.bite.manabite.features.login.LoginActivity
import lv.bite.manabite.features.onboarding.OnBoardingActivity
import lv.bite.manabite.features.pin.setpin.SetPinActivity
import lv.bite.manabite.features.register.email.EmailRegisterFragment
import lv.bite.manabite.features.register.registersuccess.RegisterSuccessActivity
import lv.bite.manabite.features.register.registerverification.RegisterVerificationActivity
import lv.bite.manabite.features.register.socialnetwork.SocialNetworkSelectRegisterFragment

class RegisterActivity : BaseViewModelActivity() {

    companion object {
        const val TAG = "RegisterActivity"

        /**
         * Intent extra keys that callers set. Each is read only once, during onCreate.
         */
        const val EXTRA_ERROR_MESSAGE = "EXTRA_ERROR_MESSAGE"
        const val EXTRA_SOCIAL_PREFILL_DATA = "EXTRA_SOCIAL_PREFILL_DATA"
        const val EXTRA_PREAUTHORIZED = "EXTRA_PREAUTHORIZED"

        /**
         * Matched in onActivityResult so that only the PIN screen's result is handled there.
         */
        private const val REQUEST_CODE_SET_PIN = 1
    }

    private lateinit var registerViewModel: RegisterViewModel
    private lateinit var registerViewDataBinding: RegisterScreenBinding
    /**
     * Stored so onDestroy can remove the same listener instance that handleFocusChanges added.
     */
    private var focusChangeListener: ViewTreeObserver.OnGlobalFocusChangeListener? = null

    override fun getViewModelClass(): Class<*> {
        return RegisterViewModel::class.java
    }

    override fun getLogTag(): String {
        return TAG
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_register
    }

    override fun usesDataBinding(): Boolean {
        return true
    }

    override fun internetConnectionLost() {
        logger.debug(TAG, "internetConnectionLost()")

        registerViewModel.showError("general_message_internet_lost")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logger.debug(TAG, "onCreate()")

        // Must run first, because every later step reads the lateinit registerViewModel or
        // registerViewDataBinding, and reading either before assignment throws.
        initialize()
        showErrorMessageIfEmailVerificationFailed()
        showPreauthorizedMessageIfNeeded()
        openSocialRegisterPrefilledIfNeeded()
        handleFocusChanges()
        observeBackClickEvent()
        observeLoginClickEvent()
        observeOpenSetPinEvent()
        observeViewLiveData()
        observeOpenDashboardEvent()
        observeOpenVerificationEvent()
        observeSocialNetworkSelectedEvent()
    }

    override fun onDestroy() {
        logger.debug(TAG, "onDestroy()")

        // Removes the listener from the same content frame's observer it was added to, so focus
        // changes stop calling into this activity after it is destroyed.
        registerViewDataBinding.contentFrame.viewTreeObserver.removeOnGlobalFocusChangeListener(focusChangeListener)
        focusChangeListener = null

        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logger.debug(TAG, "onActivityResult(), requestCode=$requestCode, resultCode=$resultCode")

        // Results for other request codes are only passed to super and logged.
        if (requestCode == REQUEST_CODE_SET_PIN) {
            if (resultCode == Activity.RESULT_OK) {
                openOnBoarding()
            } else {
                // Any result other than RESULT_OK, including the user backing out of the PIN
                // screen, ends this activity together with those below it in its task that share
                // its affinity.
                finishAffinity()
            }
        }
    }

    private fun initialize() {
        logger.debug(TAG, "initialize()")

        registerViewModel = getViewModel() as RegisterViewModel
        registerViewDataBinding = getViewDataBinding() as RegisterScreenBinding

        // ORs the underline flag into the existing flags so any other paint flags already set stay
        // on.
        registerViewDataBinding.loginHereLabel.paintFlags = registerViewDataBinding.loginHereLabel.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    private fun showErrorMessageIfEmailVerificationFailed() {
        logger.debug(TAG, "showErrorMessageIfEmailVerificationFailed()")

        val error = intent.extras?.getString(EXTRA_ERROR_MESSAGE)
        // No extras, a missing key and an empty string are all skipped, so only real text reaches
        // the view model.
        if (!error.isNullOrEmpty()) {
            registerViewModel.showError(error)
        }
    }

    private fun showPreauthorizedMessageIfNeeded() {
        logger.debug(TAG, "showPreauthorizedMessageIfNeeded()")

        // The comparison with true turns null extras into false.
        if (intent.extras?.getBoolean(EXTRA_PREAUTHORIZED, false) == true) {
            registerViewModel.showPreauthorizedMessage()
        }
    }

    private fun openSocialRegisterPrefilledIfNeeded() {
        logger.debug(TAG, "openSocialRegisterPrefilledIfNeeded()")

        if (intent.extras != null && intent.extras!!.containsKey(EXTRA_SOCIAL_PREFILL_DATA)) {
            // The value was stored as a Serializable, so it is cast back before the view model
            // shows it as a registration result.
            val socialData = intent.extras?.getSerializable(EXTRA_SOCIAL_PREFILL_DATA) as SocialNetworkData
            registerViewModel.showRegistrationResult(socialData)
        }
    }

    private fun handleFocusChanges() {
        logger.debug(TAG, "handleFocusChanges()")

        // Wrapped in a named listener so the exact instance can be removed later.
        focusChangeListener = ViewTreeObserver.OnGlobalFocusChangeListener { oldFocus, newFocus -> onGlobalFocusChanged(oldFocus, newFocus) }
        registerViewDataBinding.contentFrame.viewTreeObserver.addOnGlobalFocusChangeListener(focusChangeListener)
    }

    // Scrolls down when the focused input plus room for the password strength error falls below the visible area
    private fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
        // newFocus is null when focus is cleared, and then nothing scrolls.
        if (newFocus != null) {
            val visibleRect = Rect()
            registerViewDataBinding.scrollView.getDrawingRect(visibleRect)

            // Extra room below the input, in pixels, that is kept visible for the password
            // strength error.
            val passwordStrengthLayoutErrorHeight = resources.getDimensionPixelSize(R.dimen.l_password_strength_layout_error_scroll_y)

            val newFocusedInputWithImage = getDefaultInputWithImageParent(newFocus)

            // Focus on a view with no DefaultInputWithImage ancestor is ignored.
            if (newFocusedInputWithImage != null) {
                // Example: input top 900 in scroll content, measured height 120, error room 200
                // gives a bottom of 1220. getDrawingRect includes the scroll offset, so both
                // values are in content coordinates.
                val newFocusBottom = getRelativeToScrollViewTopViewPosition(newFocusedInputWithImage) + newFocusedInputWithImage.measuredHeight + passwordStrengthLayoutErrorHeight

                // Continuing the example, a visible bottom of 1100 is less than 1220, so the view
                // scrolls.
                if (visibleRect.bottom < newFocusBottom) {
                    // Scrolls by the fixed error height, not by the exact shortfall. In the
                    // example that is 200 px, not 120.
                    registerViewDataBinding.scrollView.scrollBy(0, passwordStrengthLayoutErrorHeight)
                }
            }
        }
    }

    /**
     * Walks up the parent chain recursively and returns the nearest DefaultInputWithImage
     * ancestor. It returns null once a parent is no longer a View, which happens at the top of the
     * hierarchy.
     */
    private fun getDefaultInputWithImageParent(view: View): View? {
        logger.debug(TAG, "getDefaultInputWithImageParent(), view=$view")

        val parent = view.parent

        if (parent is DefaultInputWithImage) {
            return parent as View
        } else if (parent is View) {
            return getDefaultInputWithImageParent(parent)
        }

        return null
    }

    /**
     * Adds up the top offsets of the view and each ancestor until it reaches the scroll view's
     * direct child. Example: top 40 inside a layout whose top is 860 gives 900. The view must sit
     * inside the scroll view, or the walk reaches a non-View parent.
     */
    private fun getRelativeToScrollViewTopViewPosition(view: View): Int {
        logger.debug(TAG, "getRelativeToScrollViewTopViewPosition()")

        val parent = view.parent
        // Identity check against the binding's scroll view.
        return if (parent === registerViewDataBinding.scrollView) {
            view.top
        } else {
            view.top + getRelativeToScrollViewTopViewPosition(parent as View)
        }
    }

    private fun observeViewLiveData() {
        logger.debug(TAG, "getAndObserveViewLiveData()")

        registerViewModel
                .getViewLiveData()
                .observe(this, { viewData ->
                    handleViewLiveData(viewData)
                })
    }

    private fun handleViewLiveData(viewData: RegisterViewData?) {
        // A null viewData gives a null type, which replaceFragment treats as email and tags
        // "null".
        replaceFragment(viewData?.registerType)
    }

    private fun observeBackClickEvent() {
        logger.debug(TAG, "getAndObserveOnBackClickEvent()")

        registerViewModel
                .getOnBackButtonClickEvent()
                .observe(this, { handleBackClickEvent(it) })
    }

    private fun handleBackClickEvent(event: Unit?) {
        onBackPressed()
    }

    private fun observeLoginClickEvent() {
        logger.debug(TAG, "getAndObserveOnLoginClickEvent()")

        registerViewModel
                .getOnLoginClickEvent()
                .observe(this, { handleLoginClickEvent(it) })
    }

    private fun handleLoginClickEvent(event: Unit?) {
        logger.debug(TAG, "getAndObserveOnLoginClickEvent(), login clicked")

        val intent = Intent(this, LoginActivity::class.java)

        openActivity(intent, true)
    }

    private fun observeOpenDashboardEvent() {
        logger.debug(TAG, "getAndObserveOpenDashboardEvent()")

        // Despite the dashboard wording in these names, this opens the registration success
        // screen.
        registerViewModel
                .getOpenRegisterSuccessEvent()
                .observe(this, { handleOpenDashboardEvent(it) })
    }

    private fun handleOpenDashboardEvent(event: Unit?) {
        val intent = Intent(this, RegisterSuccessActivity::class.java)
        openActivity(intent, false)
    }

    private fun observeOpenVerificationEvent() {
        logger.debug(TAG, "getAndObserveOpenDashboardEvent()")

        registerViewModel
                .getOpenRegisterVerificationEvent()
                .observe(this, { handleOpenVerificationEvent(it) })
    }

    private fun handleOpenVerificationEvent(event: Unit?) {
        val intent = Intent(this, RegisterVerificationActivity::class.java)
        openActivity(intent, false)
    }

    private fun observeOpenSetPinEvent() {
        logger.debug(TAG, "getAndObserveOpenSetPinEvent()")

        // The view model's login success event is what opens PIN setup.
        registerViewModel
                .getOnLoginSuccessEvent()
                .observe(this, { handleOpenSetPinEvent(it) })
    }

    private fun handleOpenSetPinEvent(event: Unit?) {
        val intent = Intent(this, SetPinActivity::class.java)
        // Opened for a result so onActivityResult can choose between onboarding and
        // finishAffinity.
        openActivityForResult(intent, false, REQUEST_CODE_SET_PIN)
    }

    private fun observeSocialNetworkSelectedEvent() {
        logger.debug(TAG, "getOnSocialNetworkSelectedEvent()")

        registerViewModel
                .getOnSocialNetworkSelectedEvent()
                .observe(this, { handleSocialNetworkSelectedEvent(it) })
    }

    private fun handleSocialNetworkSelectedEvent(socialNetworkData: SocialNetworkData?) {
        // A null selection is ignored.
        if (socialNetworkData != null) {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            // Puts the prefilled email form in place of the picker but tags it SOCIAL. A later
            // replaceFragment(SOCIAL) therefore finds that tag and keeps the form instead of
            // restoring the picker.
            fragmentTransaction.replace(R.id.a_register_fl_container, EmailRegisterFragment
                    .newInstance(socialNetworkData), LoginType.SOCIAL.toString())
            fragmentTransaction.commit()
        }
    }

    private fun openOnBoarding() {
        logger.debug(TAG, "openOnBoarding()")

        val intent = Intent(this, OnBoardingActivity::class.java)
        // CLEAR_TASK with NEW_TASK starts onboarding as the root of a fresh task, so the
        // registration screens are cleared from the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        openActivity(intent, true)
    }

    private fun replaceFragment(registerType: LoginType?) {
        logger.debug(TAG, "replaceFragment(), registerType=$registerType")

        // Nothing to do when a fragment for this type is already added
        if (supportFragmentManager.fragments.size > 0 && supportFragmentManager.fragments.any { it.tag == registerType.toString() }) return

        // Only SOCIAL yields the picker. EMAIL, null and any other type get the email form.
        val fragment = when (registerType) {
            LoginType.SOCIAL -> {
                SocialNetworkSelectRegisterFragment()
            }
            else -> {
                EmailRegisterFragment()
            }
        }

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // The tag is the same registerType.toString() that the early return compares against, so a
        // repeat emission of an unchanged type does not recreate the fragment.
        fragmentTransaction.replace(R.id.a_register_fl_container, fragment, registerType.toString())
        fragmentTransaction.commit()

        // Runs after every committed swap, so a keyboard left open by the old fragment is hidden.
        hideKeyboard()
    }
}

// The view model's properties under the getter names this screen calls.
private fun RegisterViewModel.getViewLiveData() = viewLiveData
private fun RegisterViewModel.getOnBackButtonClickEvent() = onBackButtonClickEvent
private fun RegisterViewModel.getOnLoginClickEvent() = onLoginClickEvent
private fun RegisterViewModel.getOpenRegisterSuccessEvent() = openRegisterSuccessEvent
private fun RegisterViewModel.getOpenRegisterVerificationEvent() = openRegisterVerificationEvent
private fun RegisterViewModel.getOnLoginSuccessEvent() = onLoginSuccessEvent
private fun RegisterViewModel.getOnSocialNetworkSelectedEvent() = onSocialNetworkSelectedEvent
