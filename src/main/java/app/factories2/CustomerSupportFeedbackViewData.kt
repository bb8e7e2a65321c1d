package app.factories2

import app.customersupport.CustomerSupportFeedbackTopic
import app.feature.module.TranslationsMap
import app.wiring2.StatusMessage
import feedback.ContactType

data class CustomerSupportFeedbackViewData(
    var topics: ArrayList<CustomerSupportFeedbackTopic> = arrayListOf(),
    var msisdn: String = "",
    var email: String = "",
    var loading: Boolean = false,
    var submitButtonVisible: Boolean = false,
    var contactType: ContactType? = null,
    var selectedTopic: String = "",
    var generalMessage: StatusMessage = StatusMessage(),
    var texts: TranslationsMap = TranslationsMap()
) {
    /**
     * Ready to submit only once a topic is chosen and a contact type set; msisdn and email aren't
     * checked here.
     */
    val isValid: Boolean
        get() = selectedTopic.isNotEmpty() && contactType != null

    companion object
}
