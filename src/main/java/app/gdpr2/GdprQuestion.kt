package app.gdpr2

/**
 * The answer stays null until one is given.
 */
data class GdprQuestion(
        var id: String,
        val textToken: String,
        var text: String,
        val image: Int,
        var answer: Boolean? = null)

/**
 * The id under which the mappers look a question up.
 */
val GdprQuestion.questionId: String get() = id
