/*
 * Passes the chosen date to the repository's setSelectedDate, logging the parameters first, and
 * returns that Completable unchanged. The date-changed, current-month and previous-month
 * interactors all observe the selected date through this same repository.
 */
package usage.summary

import app.usagesummary.UsageSummaryDetailedRepository
import app.usecases.CompletableUseCase
import io.reactivex.Completable
import java.util.Calendar
import logging.Logger

class SetUsageSummarySelectedDateInteractor(

        private val logger: Logger,
        private val usageSummaryDetailedRepository: UsageSummaryDetailedRepository

) : CompletableUseCase<Calendar> {

    override fun execute(params: Calendar): Completable {

        logger.log(TAG, "request(), params=$params")

        return usageSummaryDetailedRepository.setSelectedDate(params)
    }

    companion object {
        private const val TAG = "SetUsageSummarySelectedDateInteractor"
    }
}
