/*
 * Runs one notices fetch per start command. Each start registers a listener that stops that start
 * when the fetch ends, and destroying the service cancels any fetch still running.
 */
package lv.bite.manabite.notifications

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.notices2.NoticesFetcher
import dagger.android.AndroidInjection
import logging.Logger

/** Fetches the notices once per start and stops when the fetch ends, whether or not it failed. */
class FetchNoticesService : Service() {

    lateinit var logger: Logger

    lateinit var noticesFetcher: NoticesFetcher

    override fun onCreate() {
        super.onCreate()
        AndroidInjection.inject(this)
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        logger.debug(TAG, "onStartCommand(), startId=$startId")
        // stopSelf(startId) stops the service only if no later start has arrived, so an earlier
        // start's fetch ending does not stop the service while a newer start is pending.
        noticesFetcher.addFetchNoticesListener { stopSelf(startId) }
        noticesFetcher.fetchNotices()
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        noticesFetcher.cancelFetchNotices()
        super.onDestroy()
    }

    companion object {
        private const val TAG = "FetchNoticesService"
    }
}
