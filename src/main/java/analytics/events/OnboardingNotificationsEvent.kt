/*
 * Records the notification choice made during onboarding, label onboarding_notifications, with
 * notification_status taken from the shared NotificationStatus value.
 */
package analytics.events

import analytics.parameters.NotificationStatus

class OnboardingNotificationsEvent(
    private val notificationStatusParameterValue: NotificationStatus
) : KeyedStore() {

    override fun getLabel() = "onboarding_notifications"

    override fun getProperties(): HashMap<String, Any> = hashMapOf(
        "notification_status" to notificationStatusParameterValue.value
    )

    companion object
}
