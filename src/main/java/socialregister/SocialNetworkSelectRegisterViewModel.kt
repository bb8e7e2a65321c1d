/*
 * Adapts social network selection to registration by setting registration translation keys at
 * construction and forwarding sign-in outcomes to the register view. Sign-in errors and data
 * without an email become error keys, and valid data goes on as a registration result.
 */
package socialregister

import socialnetwork.SocialNetworkSelectViewData
import socialnetwork.SocialNetworkSelectViewModel
import kotlin.Unit

class SocialNetworkSelectRegisterViewModel(private val logger: logging.Logger, private val registerFragmentListener: app.register.RegisterView, translationsProvider: app.feature.module.TranslationsProvider, stringFormatUtils: app.format.TextFormatter) : SocialNetworkSelectViewModel(logger, translationsProvider, stringFormatUtils) {

	private val socialNetworkSelectedEvent = app.livedata.SingleLiveEvent<Unit>()

	override fun onSignInError() {
		logger.log("SocialNetworkSelectRegisterViewModel", "onError()")
		registerFragmentListener.showError("general_message_action_failed")
	}

	override fun onSocialNetworkData(socialNetworkData: app.register.SocialNetworkData) {

		logger.log("SocialNetworkSelectRegisterViewModel", "onSocialAuthenticated(), socialNetworkData=$socialNetworkData")
		// An email is required for registration, so an empty one is reported as an error and the
		// data is not passed on.
		if (socialNetworkData.email.isEmpty()) {
			registerFragmentListener.showError("social_login_no_email")
		} else {
			registerFragmentListener.showRegistrationResult(socialNetworkData)
		}
	}

	init {
		setTranslationKey("registration_social_method_text")
		(viewLiveData.value?.let {
			it as SocialNetworkSelectViewData
		})?.facebookTitle = "registration_facebook"
		(viewLiveData.value?.let {
			it as SocialNetworkSelectViewData
		})?.googleTitle = "registration_google"
	}

	/**
	 * The base refresh runs first, then the event's value is cleared.
	 */
	override fun refreshView() {
		super.refreshView()
		socialNetworkSelectedEvent.clearValue()
	}

	/**
	 * Returns the same instance on every call, so all observers share one event.
	 */
	fun getOnSocialNetworkSelectedEvent() : app.livedata.SingleLiveEvent<Unit> {
		logger.log("SocialNetworkSelectRegisterViewModel", "getOnSocialNetworkSelectedEvent()")
		return socialNetworkSelectedEvent
	}

	companion object
}
