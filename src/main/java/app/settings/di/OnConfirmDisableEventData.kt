package app.settings.di

// This data class represents the data required for the OnConfirmDisableEvent
data class OnConfirmDisableEventData(
    val titleText: String,
    val messageText: String,
    val cancelText: String,
    val confirmText: String
)
