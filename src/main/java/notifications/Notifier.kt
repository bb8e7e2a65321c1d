package notifications

/** Shows the SDK's notifications. */
interface Notifier
