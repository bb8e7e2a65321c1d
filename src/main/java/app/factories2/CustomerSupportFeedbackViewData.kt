package app.factories2

import app.customersupport.CustomerSupportFeedbackTopic
import app.feature.module.TranslationsMap
import app.wiring2.StatusMessage

data class CustomerSupportFeedbackState(
    var topics: ArrayList<CustomerSupportFeedbackTopic> = arrayListOf(),
    var msisdn: String = "",
    var email: String = "",
    @get:JvmName("isLoading") var loading: Boolean = false,
    var searchVisible: Boolean = false,
    var contactType: ContactType? = null,
    var selectedReason: String = "",
    var generalMessage: StatusMessage = StatusMessage(),
    var translations: TranslationsMap = TranslationsMap()
) {
    /**
     * Ready to submit only once a topic is chosen and a contact type set; msisdn and email aren't
     * checked here.
     */
    val isValid: Boolean
        get() = selectedReason.isNotEmpty() && contactType != null

    /**
     * The comment field opens once a topic and a contact type are chosen; sending needs a comment too.
     */
    val isInputVisible: Boolean
        get() = isValid

    val isSendButtonVisible: Boolean
        get() = isValid && searchVisible

    companion object
}
