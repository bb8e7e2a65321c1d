/*
 * Emits the notice list in reversed repository order, after first purging notices older than
 * thirty days. The purge reads one snapshot of the repository and deletes the matching entries.
 * Only once it completes is the live notice stream subscribed.
 */
package app.notices

import io.reactivex.Completable
import io.reactivex.Observable
import java.util.Calendar
import java.util.concurrent.TimeUnit
import logging.Logger
import app.notice.DashboardPageItem
import app.notice.NoticeDataSource
import app.usecases.StreamProvider

class GetNoticesInteractor(
    private val logger: Logger,
    private val noticesRepository: NoticeDataSource
) : StreamProvider<List<DashboardPageItem>> {

    override fun getStream(): Observable<List<DashboardPageItem>> {
        logger.debug(TAG, "getStream()")
        return deleteOldNotices()
            .andThen(noticesRepository.getNotices())
            .map { notices -> notices.reversed() }
    }

    private fun deleteOldNotices(): Completable {
        logger.debug(TAG, "deleteOldNotices()")
        return noticesRepository.getNotices()
            .firstOrError()
            .flatMapCompletable { notices ->
                Observable.fromIterable(notices)
                    .flatMapCompletable {
                        when (shouldDeleteNotice(it.timestamp)) {
                            true -> noticesRepository.deleteById(it.id)
                            false -> Completable.complete()
                        }
                    }
            }
    }

    private fun shouldDeleteNotice(timeStamp: Long): Boolean {
        logger.debug(TAG, "shouldDeleteNotice(), timeStamp=$timeStamp")
        val days = getDaysTillNow(timeStamp)
        // Days are whole days, truncated: 30 days and 23 hours gives 30 and the notice is kept,
        // while 31 days is deleted.
        return days > 30
    }

    private fun getDaysTillNow(timeStamp: Long): Long {
        logger.debug(TAG, "getDaysTillNow(), timeStamp=$timeStamp")
        val cal = Calendar.getInstance().timeInMillis
        val diff = cal - timeStamp
        return TimeUnit.MILLISECONDS.toDays(diff)
    }

    companion object {

        private const val TAG = "GetNoticesInteractor"
    }
}
