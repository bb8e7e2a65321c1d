/*
 * Marks notices read by delegating to the notice data source's removeExpired. request returns that
 * Completable as is, so its outcome is whatever the data source reports.
 */
package app.notices

import io.reactivex.Completable
import app.notice.NoticeDataSource
import app.usecases.Interactor
import logging.Logger

class SetNoticesReadInteractor(
    private val logger: Logger,
    private val noticesRepository: NoticeDataSource
) : Interactor {

    override fun request(): Completable {
        logger.debug(TAG, "request()")
        return noticesRepository.removeExpired()
    }

    companion object {
        private const val TAG = "SetNoticesReadInteractor"
    }
}
