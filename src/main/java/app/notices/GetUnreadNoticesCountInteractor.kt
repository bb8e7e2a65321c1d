/*
 * Streams the number of unread notices, recounting over the full list each time the notice
 * repository emits.
 */
package app.notices

import io.reactivex.Observable
import logging.Logger
import app.notice.NoticeDataSource
import app.usecases.StreamProvider

class GetUnreadNoticesCountInteractor(
    private val logger: Logger,
    private val noticesRepository: NoticeDataSource
) : StreamProvider<Int> {

    override fun getStream(): Observable<Int> {
        logger.debug(TAG, "getStream()")
        // An empty list yields zero.
        return noticesRepository.getNotices().map { notices ->
            notices.count { !it.isRead }
        }
    }

    companion object {

        private const val TAG = "GetUnreadNoticesCountInteractor"
    }
}
