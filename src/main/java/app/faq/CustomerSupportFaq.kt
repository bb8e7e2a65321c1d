package app.faq

/**
 * language, expanded and wasHelpfulStatus are mutable; language is filled in after mapping from
 * the response.
 */
data class CustomerSupportFaq(
    val id: Long,
    val question: String,
    val answer: String,
    val weight: Long?,
    var language: String = "",
    var isExpanded: Boolean = false,
    var wasHelpfulStatus: WasHelpfulStatus = WasHelpfulStatus.NOT_SET,
) {

    enum class WasHelpfulStatus {
        NOT_SET, YES, NO
    }

}
