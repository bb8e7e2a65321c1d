/*
 * Reads the first emission of the non-set GDPR states, treats an absent value as an empty list and
 * maps the states to questions.
 */
package app.di.plans

import mapper.Mapper
import app.usecases.SingleSupplier
import io.reactivex.Single
import app.gdpr.GdprRepository
import app.gdpr.GdprState
import app.gdpr2.GdprQuestion

class GetGdprQuestionsInteractor(
    private val gdprRepository: GdprRepository,
    private val gdprQuestionsMapper: Mapper<List<GdprState>, List<GdprQuestion>>
) : SingleSupplier<List<GdprQuestion>> {

    override fun fetch(): Single<List<GdprQuestion>> {
        return gdprRepository.getGdprNonSet()
            .firstOrError()
            .map { optional -> optional.getOrElse { emptyList() } }
            .map(gdprQuestionsMapper::apply)
    }
}
