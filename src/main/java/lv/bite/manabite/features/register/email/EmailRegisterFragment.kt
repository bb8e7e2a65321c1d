/*
 * Builds the email registration screen. It reads optional social network data from the fragment
 * arguments, passes it to the view model and styles the email field for that network. It then
 * renders the view model's state into the email, password and repeat-password fields. Taps on
 * links in the terms text arrive as view model events, and each opens the matching URL from the
 * current view state's texts or falls back to a general error. newInstance stores the argument
 * under the same key that the setup step reads.
 */
package lv.bite.manabite.features.register.email

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.webkit.URLUtil

import app.factory.provider.PasswordStrengthValidator.PasswordStrengthCatalog.PasswordStrength

import lv.bite.manabite.R
import lv.bite.manabite.base.BaseViewModelFragment

import app.register.SocialNetworkData
import app.databinding.PasswordChangeBinding
import emailauth.EmailRegisterViewData
import emailauth.EmailRegisterViewModel

import kotlin.Unit

import app.register.model.SocialNetwork

class EmailRegisterFragment : BaseViewModelFragment() {

    private lateinit var emailRegisterViewModel: EmailRegisterViewModel
    private lateinit var emailRegisterViewDataBinding: PasswordChangeBinding

    override fun getViewModelClass(): Class<*> = EmailRegisterViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_email_register

    override fun usesDataBinding(): Boolean = true

    override fun getLogTag(): String = "EmailRegisterFragment"

    /**
     * Order matters here: initBindings fills the lateinit view model and binding fields that every
     * later step reads, so calling any other step first would throw on an uninitialized property.
     * The social data also reaches the view model before its state is observed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logger.debug("EmailRegisterFragment", "onViewCreated()")

        initBindings()
        setupSocialLayout()
        observeViewState()
        observeLinkClicks()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initBindings() {
        logger.debug("EmailRegisterFragment", "initialize()")
        emailRegisterViewModel = viewModel as EmailRegisterViewModel
        emailRegisterViewDataBinding = viewDataBinding as PasswordChangeBinding
    }

    private fun setupSocialLayout() {
        logger.debug("EmailRegisterFragment", "setEmailLayout()")
        // Arguments are absent when the fragment is created without newInstance; the value is then
        // null, and the else branch below applies the default styling.
        val socialNetworkData = arguments?.getSerializable("ARG_SOCIAL_NETWORK_DATA") as SocialNetworkData?
        socialNetworkData?.let { emailRegisterViewModel.setSocialNetworkData(it) }

        // A null network falls into else, the same as any network other than Facebook or Google.
        when (socialNetworkData?.socialNetwork) {
            SocialNetwork.FACEBOOK -> {
                with(emailRegisterViewDataBinding.emailInput) {
                    textColorRes = R.color.f_email_register_fragment_facebook
                    borderDrawableRes = R.drawable.bg_default_input_with_image_border_facebook
                    placeholderBackgroundDrawableRes = R.drawable.bg_default_input_with_image_placeholder_facebook
                }
            }
            SocialNetwork.GOOGLE -> {
                with(emailRegisterViewDataBinding.emailInput) {
                    textColorRes = R.color.f_email_register_fragment_google
                    borderDrawableRes = R.drawable.bg_default_input_with_image_border_google
                    placeholderBackgroundDrawableRes = R.drawable.bg_default_input_with_image_placeholder_google
                }
            }
            else -> {
                // Setting the resources to null resets any network styling, and only this branch
                // sets the email placeholder icon.
                with(emailRegisterViewDataBinding.emailInput) {
                    textColorRes = null
                    borderDrawableRes = null
                    placeholderBackgroundDrawableRes = null
                    setPlaceholderImage(R.drawable.ic_email_input)
                }
            }
        }
    }

    private fun observeViewState() {
        logger.debug("EmailRegisterFragment", "getAndObserveViewLiveData()")
        emailRegisterViewModel.getEmailViewLiveData().observe(this) { applyViewState(it) }
    }

    private fun applyViewState(viewData: EmailRegisterViewData?) {
        // A null view state also passes this check, because null differs from UNSET, so the
        // indicator receives null and the password error is cleared; UNSET leaves both as they
        // were.
        if (viewData?.passwordStrength != PasswordStrength.UNSET) {
            emailRegisterViewDataBinding.passwordStrengthIndicator.setPasswordStrength(viewData?.passwordStrength)
            // A weak password marks the password field with an empty error message
            if (viewData?.passwordStrength == PasswordStrength.WEAK) {
                emailRegisterViewDataBinding.passwordInput.showErrorMessage("")
            } else {
                emailRegisterViewDataBinding.passwordInput.clearError()
            }
        }

        // The error shows only when visible is exactly true; a missing error object, or visible
        // false or null, clears the field.
        if (viewData?.emailError != null && viewData.emailError.visible == true) {
            emailRegisterViewDataBinding.emailInput.showErrorMessage(viewData.emailError.message)
        } else {
            emailRegisterViewDataBinding.emailInput.clearError()
        }

        if (viewData?.repeatPasswordError != null && viewData.repeatPasswordError.visible == true) {
            emailRegisterViewDataBinding.repeatPasswordInput.showErrorMessage(viewData.repeatPasswordError.message)
        } else {
            emailRegisterViewDataBinding.repeatPasswordInput.clearError()
        }
    }

    private fun observeLinkClicks() {
        // Without LinkMovementMethod the link spans in the terms text would not react to taps, so
        // the primary and secondary events would not be raised from them.
        emailRegisterViewDataBinding.termsTitleText.setMovementMethod(LinkMovementMethod.getInstance())
        emailRegisterViewModel.getPrimaryEvent().observe(viewLifecycleOwner) { onTermsClicked(it) }
        emailRegisterViewModel.getSecondaryEvent().observe(viewLifecycleOwner) { onPrivacyClicked(it) }
    }

    private fun onTermsClicked(unit: Unit?) {
        openLinkByKey("registration_email_terms_and_conditions_url")
    }

    private fun onPrivacyClicked(unit: Unit?) {
        openLinkByKey("registration_email_privacy_policy_url")
    }

    private fun openLinkByKey(key: String) {
        // Reads the state at tap time, so the URL comes from whatever texts the view model last
        // posted.
        val data = emailRegisterViewModel.getEmailViewLiveData().value

        val url = data?.texts?.get(key)
        // URLUtil.isValidUrl returns false for null or empty input, so a missing view state, texts
        // map or key all lead to the general error.
        if (URLUtil.isValidUrl(url)) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } else {
            emailRegisterViewModel.showGeneralError()

        }
    }

    companion object EmailRegisterFragmentFactory {

        /**
         * Creates a new instance.
         *
         * @param socialNetworkData the social network data
         * @return the fragment
         */
        fun newInstance(socialNetworkData: SocialNetworkData): EmailRegisterFragment {
            val bundle = Bundle()
            // The key must match the one setupSocialLayout reads, or the screen falls back to the
            // default email styling.
            bundle.putSerializable("ARG_SOCIAL_NETWORK_DATA", socialNetworkData)

            val fragment = EmailRegisterFragment()
            fragment.arguments = bundle

            return fragment
        }

        // The body of the advised start call that EmailRegisterIntentHandler runs.
        @JvmStatic
        fun startActivityAroundBody(fragment: EmailRegisterFragment, target: EmailRegisterFragment, intent: Intent) = target.startActivity(intent)
    }
}
