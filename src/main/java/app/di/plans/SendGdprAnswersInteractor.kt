/*
 * Turns the answered questions into answer objects and sends them through the repository;
 * completion or error comes from setGdprAnswers.
 */
package app.di.plans

import mapper.Mapper
import app.usecases.CompletableUseCase
import io.reactivex.Completable
import app.gdpr.GdprAnswer
import app.gdpr.GdprRepository
import app.gdpr2.GdprQuestion
import logging.Logger

class SendGdprAnswersInteractor(
    private val logger: Logger,
    private val gdprRepository: GdprRepository,
    private val sendGdprAnswersMapper: Mapper<List<GdprQuestion>, List<GdprAnswer>>
) : CompletableUseCase<List<GdprQuestion>> {

    override fun execute(params: List<GdprQuestion>): Completable {

        logger.log(TAG, "request()")

        // The mapper runs when execute is called, not when the Completable is subscribed, so a
        // mapping failure throws here.
        return gdprRepository.setGdprAnswers(sendGdprAnswersMapper.apply(params))
    }

    companion object {
        const val TAG = "SendGdprAnswersInteractor"
    }
}
