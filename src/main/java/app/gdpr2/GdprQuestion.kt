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
