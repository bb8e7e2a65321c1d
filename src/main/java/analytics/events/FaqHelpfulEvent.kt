/*
 * Records a helpfulness vote on an FAQ entry: label faq_helpful, helpful set to was_helpful or
 * wasnt_helpful, and title passed through unchanged from the caller.
 */
package analytics.events

class FaqHelpfulEvent(
    private val wasHelpfulParameterValue: HelpfulAnswer,
    private val titleOfFaq: String
) : KeyedStore() {

    enum class HelpfulAnswer(val value: String) {
        WAS_HELPFUL("was_helpful"),
        WASNT_HELPFUL("wasnt_helpful")
    }

    override fun getLabel() = "faq_helpful"

    override fun getProperties(): HashMap<String, Any> = hashMapOf(
        "helpful" to wasHelpfulParameterValue.value,
        "title" to titleOfFaq
    )

    companion object
}
