/*
 * Turns a feedback topics response into topics whose ids are their zero-based positions in the
 * response list.
 */
package app.customersupport

import feedback.FeedbackTopicsResponse

class CustomerSupportFeedbackTopicMapper : mapper.Mapper<FeedbackTopicsResponse, List<CustomerSupportFeedbackTopic>> {
    override fun apply(getFeedbackTopicsResponse: FeedbackTopicsResponse): List<CustomerSupportFeedbackTopic> {
        return getFeedbackTopicsResponse.topics.toTopics()
    }


    private fun List<String>.toTopics(): List<CustomerSupportFeedbackTopic> {
        val topics = mutableListOf<CustomerSupportFeedbackTopic>()

        // Ids follow list order, so ["Billing", "Other"] gives ids 0 and 1, and a reordered
        // response changes them.
        forEachIndexed { index, topicName ->
            val topic = CustomerSupportFeedbackTopic(index, topicName)
            topics.add(topic)
        }

        return topics
    }
}
