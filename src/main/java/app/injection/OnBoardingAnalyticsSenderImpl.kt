/*
 * Reports two onboarding analytics events when started as a startup task: one for whether
 * notifications are allowed, and one for the additional security option the user ended with. Each
 * event's parameter comes from a getter that takes the first value of an interactor and maps it to
 * an enum. A second getter wraps that value in a Completable that logs the event. start merges
 * both Completables, so the two reports run independently and the task completes once both have
 * logged.
 */
package app.injection

import analytics.events.OnboardingAdditionalSecurityEvent
import analytics.events.OnboardingAdditionalSecurityEvent.OnboardingSecurityOption
import analytics.events.OnboardingNotificationsEvent
import analytics.parameters.NotificationStatus
import app.analytics.Navigator
import app.usecases.StreamProvider
import app.usecases.ValueSupplier
import io.reactivex.Completable
import io.reactivex.Single
import logging.Logger

class OnBoardingAnalyticsSenderImpl(
    private val logger: Logger,
    private val analyticsEventHandler: Navigator,
    private val getIsNotificationsEnabledInteractor: StreamProvider<Boolean>,
    private val getIsFingerprintEnabledInteractor: ValueSupplier<Boolean>,
    private val getIsPinSetInteractor: StreamProvider<Boolean>
) : StartupTask {

    companion object {
        private const val TAG = "OnBoardingAnalyticsSenderImpl"
    }

    private val notificationsStatusParameterValue: Single<NotificationStatus>
        get() {
            logger.debug(TAG, "getNotificationStatusParameterValue()")
            // firstOrError takes only the first emitted value; if the stream completes without
            // emitting, the Single fails with NoSuchElementException and no notifications event is
            // logged.
            return getIsNotificationsEnabledInteractor
                .stream
                .firstOrError()
                .map { notificationsEnabled -> if (notificationsEnabled) NotificationStatus.ALLOW else NotificationStatus.DENY }
        }

    private val additionalSecurityParameterValue: Single<OnboardingSecurityOption>
        get() {
            logger.debug(TAG, "getNotificationStatusParameterValue()")
            // Read once when the getter runs, not on subscription. Fingerprint wins over PIN:
            // fingerprint true with a PIN set still reports ENABLE_TOUCH_ID, and only both false
            // gives DENY_ADDITIONAL_SECURITY.
            val fingerprintEnabled = getIsFingerprintEnabledInteractor.produce()
            return getIsPinSetInteractor
                .stream
                .firstOrError()
                .map { pinSet ->
                    when {
                        fingerprintEnabled -> OnboardingSecurityOption.ENABLE_TOUCH_ID
                        pinSet -> OnboardingSecurityOption.ENABLE_PIN
                        else -> OnboardingSecurityOption.DENY_ADDITIONAL_SECURITY

                    }
                }
        }

    private val sendAdditionalSecurityAnalytics: Completable
        get() {
            logger.debug(TAG, "sendAdditionalSecurityAnalytics()")
            return additionalSecurityParameterValue.flatMapCompletable { status ->
                analyticsEventHandler.log(
                    OnboardingAdditionalSecurityEvent(status)
                )
                Completable.complete()
            }
        }

    private val sendNotificationsAnalytics: Completable
        get() {
            logger.debug(TAG, "sendNotificationsAnalytics()")
            return notificationsStatusParameterValue
                .doOnSuccess { status -> analyticsEventHandler.log(OnboardingNotificationsEvent(status)) }
                .ignoreElement()
        }

    override fun start(): Completable {
        logger.debug(TAG, "sendAnalytics()")
        // mergeArray subscribes to both at once, and an error in either makes the returned
        // Completable fail.
        return Completable.mergeArray(
            sendNotificationsAnalytics,
            sendAdditionalSecurityAnalytics
        )
    }

}
