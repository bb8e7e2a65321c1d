/*
 * Hands out the repository's selected-date stream as a StreamProvider, logging each request. The
 * same repository's setSelectedDate is used by SetUsageSummarySelectedDateInteractor.
 */
package usage.summary

import app.usagesummary.UsageSummaryDetailedRepository
import app.usecases.StreamProvider
import io.reactivex.Observable
import java.util.Calendar
import logging.Logger

class GetUsageSummaryDateChangedInteractor(

        private val logger: Logger,
        private val usageSummaryDetailedRepository: UsageSummaryDetailedRepository

) : StreamProvider<Calendar> {

    override fun getStream(): Observable<Calendar> {

        logger.log(TAG, "getObject()")

        return usageSummaryDetailedRepository.observeSelectedDate()
    }

    companion object {
        private const val TAG = "GetUsageSummaryDateChangedInteractor"
    }

}
