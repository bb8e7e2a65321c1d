/*
 * Writes user properties to Firebase Analytics and mirrors each change as a
 * UserPropertyUpdatedEvent passed to the injected Navigator's setTarget. The base class decides
 * when each setter runs. Every setter here turns its input into a string, sets the Firebase user
 * property under a fixed key, then logs the matching event with the same key and value.
 */
package app.analytics

import analytics.events.KeyedStore
import analytics.events.UserPropertyUpdatedEvent
import android.content.Context
import app.register.model.SocialNetwork
import app.user.AppUser.UserLanguage
import app.user.AppUserRepository
import app.user2.UserRepository
import app.usecases.StreamProvider
import app.usersegment.UserSegment
import com.google.firebase.analytics.FirebaseAnalytics
import logging.Logger
import registration.RegistrationType

internal class GoogleAnalyticsUserPropertiesManager constructor(
    context: Context,
    private val logger: Logger,
    userRepository: UserRepository,
    appUserRepository: AppUserRepository,
    getUserSegmentInteractor: StreamProvider<UserSegment>,
    private val analyticsEventHandler: Navigator
) : UserPropertiesManager(logger, userRepository, appUserRepository, getUserSegmentInteractor) {

    private val firebaseAnalytics: FirebaseAnalytics =
        FirebaseAnalytics.getInstance(context)

    override fun setRegistrationType(socialNetwork: SocialNetwork) {
        logger.debug(TAG, "setRegistrationTypeProperty(), socialNetwork=$socialNetwork")
        // Only FACEBOOK and GOOGLE keep their own type; every other social network is reported as
        // EMAIL.
        val registrationType = when (socialNetwork) {
            SocialNetwork.FACEBOOK -> RegistrationType.FACEBOOK
            SocialNetwork.GOOGLE -> RegistrationType.GOOGLE
            else -> RegistrationType.EMAIL
        }

        firebaseAnalytics.setUserProperty(USER_PROPERTY_REGISTRATION_TYPE, registrationType.value)
        logUserPropertyEvent(
            UserPropertyUpdatedEvent(
                USER_PROPERTY_REGISTRATION_TYPE,
                registrationType.value
            )
        )
    }

    override fun setUserSegmentProperty(userSegment: UserSegment) {
        logger.debug(TAG, "setUserSegmentProperty() userSegment value=${userSegment.value}")
        // Despite its name, this holds the segment's value string, which is used as both the
        // property value and the event value.
        val registrationType = userSegment.value
        // An UNKNOWN segment sets nothing and logs nothing, so the previously set segment property
        // is not overwritten.
        if (userSegment != UserSegment.UNKNOWN) {
            firebaseAnalytics.setUserProperty(USER_PROPERTY_USER_SEGMENT, registrationType)
            logUserPropertyEvent(
                UserPropertyUpdatedEvent(
                    USER_PROPERTY_USER_SEGMENT,
                    registrationType
                )
            )
        }
    }

    override fun setAppLanguageProperty(userLanguage: UserLanguage) {
        logger.debug(TAG, "setAppLanguageProperty(), userLanguage=$userLanguage")
        val language = languageCode(userLanguage)
        firebaseAnalytics.setUserProperty(USER_PROPERTY_APP_LANGUAGE, language)
        logUserPropertyEvent(UserPropertyUpdatedEvent(USER_PROPERTY_APP_LANGUAGE, language))
    }

    override fun setPersonalCodeVerifiedProperty(personalCodeVerified: Boolean) {
        logger.debug(
            TAG,
            "setPersonalCodeVerifiedProperty(), personalCodeVerified=$personalCodeVerified"
        )
        val verified = personalCodeVerifiedValue(personalCodeVerified)
        firebaseAnalytics.setUserProperty(USER_PROPERTY_PERSONAL_CODE_VERIFIED, verified)
        logUserPropertyEvent(UserPropertyUpdatedEvent(USER_PROPERTY_PERSONAL_CODE_VERIFIED, verified))
    }

    /**
     * Maps the flag to "yes" or "no", the strings stored as the property value.
     */
    private fun personalCodeVerifiedValue(personalCodeVerified: Boolean): String {
        return if (personalCodeVerified) "yes" else "no"
    }

    /**
     * Only RU maps to "ru"; every other UserLanguage value is reported as "lv".
     */
    private fun languageCode(userLanguage: UserLanguage): String {
        return if (userLanguage == UserLanguage.RU) "ru" else "lv"
    }

    /**
     * Routes the event through the Navigator's setTarget. When that Navigator is
     * AnalyticsEventHandlerImpl, the event is logged to Firebase under its label with its
     * properties.
     */
    private fun logUserPropertyEvent(userEvent: KeyedStore) {
        logger.debug(TAG, "logUserPropertyUpdatedEvent() userEvent=$userEvent")
        analyticsEventHandler.setTarget(userEvent)
    }

    companion object {

        private const val TAG = "GoogleAnalyticsUserPropertiesManager"
        /**
         * These are the Firebase user property keys, and the same strings serve as the keys of the
         * UserPropertyUpdatedEvent logged for each change.
         */
        private const val USER_PROPERTY_APP_LANGUAGE = "app_language"
        private const val USER_PROPERTY_PERSONAL_CODE_VERIFIED = "personal_code_verified"
        private const val USER_PROPERTY_REGISTRATION_TYPE = "registration_type"
        private const val USER_PROPERTY_USER_SEGMENT = "user_segment"
    }
}
