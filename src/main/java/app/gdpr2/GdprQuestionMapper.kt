/*
 * Builds the GDPR questions to show from consent states, picking a text key and an icon by each
 * state's group name. States whose group matches none of the seven names are skipped. Results go
 * into one list owned by the mapper instance, and apply returns that same list. Entries from
 * earlier calls stay in it, and ids already present are not added again.
 */
package app.gdpr2

import app.gdpr.GdprState
import mapper.Mapper
import lv.bite.manabite.R

class GdprQuestionMapper: Mapper<List<GdprState>, List<GdprQuestion>> {

    private val questions = mutableListOf<GdprQuestion>()

    override fun apply(data: List<GdprState>): List<GdprQuestion> {

        data.forEach { state ->
            when(state.group) {
                // Email
                "PromotionsByEmail" -> {
                    addQuestion(state.id, "promotions_by_email_question", R.drawable.ic_email)
                }

                // Survey
                "SurveyParticipation" -> {
                    addQuestion(state.id, "survey_participation_question", R.drawable.ic_clipboard)
                }

                // SMS
                "PromotionsBySMS" -> {
                    addQuestion(state.id, "promotions_by_sms_question", R.drawable.ic_sms)
                }

                // IndividualOffers
                "IndividualOffers" -> {
                    addQuestion(state.id, "individual_offers_question", R.drawable.ic_diamond)
                }

                // PersonalDataUse
                "PersonalDataUse" -> {
                    addQuestion(state.id, "personal_data_use_question", R.drawable.ic_handshake)
                }

                // Call
                "PromotionsByCall" -> {
                    addQuestion(state.id, "promotions_by_call_question", R.drawable.ic_call)
                }

                // News Bonus Info
                "NewsBonusInfo" -> {
                    addQuestion(state.id, "news_bonus_info_question", R.drawable.ic_medal)
                }
            }
        }
        return questions
    }

    /**
     * Adds a question only when no entry has the same id, so the first state wins. For example,
     * states with id "a" in PromotionsByEmail and then PromotionsBySMS give a single email
     * question.
     */
    private fun addQuestion(id: String, textKey: String, drawableRes: Int) {
        val questionAlreadyExists =
                questions.firstOrNull { questionOnList -> questionOnList.questionId == id } != null
        if (!questionAlreadyExists) {
            questions += GdprQuestion(
                id,
                textKey,
                "",
                drawableRes
            )
        }
    }
}
