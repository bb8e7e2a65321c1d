/*
 * Runs the notice fetch under the platform job scheduler. schedule queues the job under a fixed id
 * and requires any network. When the job runs, onCreate has already injected logger and
 * noticesFetcher. onStartJob registers a listener that ends the job and then starts the fetch, and
 * onStopJob cancels the fetch.
 */
package lv.bite.manabite.notifications

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import app.notices2.NoticesFetcher
import logging.Logger
import lv.bite.manabite.app.ManaBiteApplication

/**
 * Fetches the notices as a job once a network is up; the job ends when the fetch does, and one
 * the system stops is run again.
 */
class FetchNoticesJobService : JobService() {

    lateinit var logger: Logger

    lateinit var noticesFetcher: NoticesFetcher

    override fun onCreate() {
        super.onCreate()
        // Injection has to happen here because onStartJob and onStopJob read the lateinit fields,
        // which throw if read before they are assigned.
        ManaBiteApplication.appComponent.injectFetchNoticesJobService(this)
    }

    override fun onStartJob(params: JobParameters): Boolean {
        logger.debug(TAG, "onStartJob()")
        noticesFetcher.addFetchNoticesListener { jobFinished(params, false) }
        noticesFetcher.fetchNotices()
        // Returning true keeps the job running after this method returns; the listener's
        // jobFinished call, with no reschedule, ends it.
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        logger.debug(TAG, "onStopJob()")
        noticesFetcher.cancelFetchNotices()
        // Returning true asks the scheduler to run the cancelled job again later.
        return true
    }

    companion object {
        private const val TAG = "FetchNoticesJobService"
        private const val JOB_ID = 1001

        /** Schedules the fetch; a fetch already waiting is replaced. */
        fun schedule(context: Context) {
            val job = JobInfo.Builder(JOB_ID, ComponentName(context, FetchNoticesJobService::class.java))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .build()
            (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).schedule(job)
        }
    }
}
