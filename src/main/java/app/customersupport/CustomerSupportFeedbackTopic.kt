/*
 * An immutable feedback topic pairing a numeric id with its display name.
 */
package app.customersupport

data class CustomerSupportFeedbackTopic(val id: Int, val topicName: String)
