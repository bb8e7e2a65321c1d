/*
 * Refreshes notices through NoticeDataSource and tells one registered callback when the refresh
 * ends, whether it succeeded or failed. The refresh runs on the io scheduler and results arrive on
 * the main thread. Register the listener before fetchNotices, because completion calls whichever
 * listener is set at that moment. cancelFetchNotices disposes the stored subscription.
 */
package app.notices2

import io.reactivex.android.schedulers.AndroidSchedulers
import app.notice.NoticeDataSource
import io.reactivex.disposables.Disposable
import logging.Logger
import io.reactivex.schedulers.Schedulers

class NoticesFetcher(private val logger: Logger,
                     private val noticesRepository: NoticeDataSource) {
    /**
     * A single slot: each call to add replaces the earlier listener. While it is null, completion
     * goes unreported.
     */
    private var fetchNoticesListener: (() -> Unit)? = null

    private var disposable: Disposable? = null

    fun addFetchNoticesListener(fetchNoticesListener: () -> Unit) {
        logger.debug(TAG, "addFetchNoticesListener()")

        this.fetchNoticesListener = fetchNoticesListener
    }

    fun cancelFetchNotices() {
        logger.debug(TAG, "cancelFetchNotices()")

        disposable?.dispose()
    }

    fun fetchNotices() {
        logger.debug(TAG, "fetchNotices()")

        // Only the newest subscription is stored here, so cancelling reaches only the latest
        // fetch.
        disposable = noticesRepository.refresh()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { onFetchNoticesComplete() },
                        { error -> onFetchNoticesError(error) }
                )
    }

    private fun onFetchNoticesComplete() {
        logger.debug(TAG, "fetchNotices() onComplete()")

        fetchNoticesListener?.invoke()
    }

    /**
     * The error is logged, then the listener is called exactly as on success, so callers cannot
     * tell the two outcomes apart.
     */
    private fun onFetchNoticesError(error: Throwable?) {
        logger.error(TAG, "fetchNotices() onError(), error=${error?.message}", error)

        fetchNoticesListener?.invoke()
    }

    companion object {
        private const val TAG = "NoticesFetcher"
    }
}
