/*
 * Turns each GdprQuestion into a GdprAnswer holding its questionId and answer, one for one and in
 * input order.
 */
package app.gdpr2

import app.gdpr.GdprAnswer
import mapper.Mapper

class GdprAnswerMapper: Mapper<List<GdprQuestion>, List<GdprAnswer>> {

    override fun apply(params: List<GdprQuestion>): List<GdprAnswer> {
        val answers = mutableListOf<GdprAnswer>()
        params.forEach { question ->
            answers += GdprAnswer(question.questionId, question.answer)
        }
        return answers
    }
}
