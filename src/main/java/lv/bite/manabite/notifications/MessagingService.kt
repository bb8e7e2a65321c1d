/*
 * Unbound started service. Each start flattens the intent's extras into a string map, passes the
 * map to the Marketing Cloud SDK and starts a notices fetch, then stops itself for that start id.
 */
package lv.bite.manabite.notifications

import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import com.salesforce.marketingcloud.MarketingCloudSdk
import dagger.android.AndroidInjection
import logging.Logger

/**
 * Receives push messages (the messaging event intent; its extras are the push's data). The
 * Marketing Cloud SDK files the message in its inbox and shows its notification, then the notices
 * are fetched again in the background so the notices page shows it.
 */
class MessagingService : Service() {

    lateinit var logger: Logger

    override fun onCreate() {
        super.onCreate()
        AndroidInjection.inject(this)
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val extras = intent?.extras
        // Each extra becomes a string, and a null value becomes an empty string. A missing intent
        // or bundle gives an empty map. For example, extras {id=7, text=null} become {id="7",
        // text=""}.
        val data = extras?.keySet()?.associateWith { key -> extras.get(key)?.toString().orEmpty() }.orEmpty()
        onMessageReceived(data)
        stopSelf(startId)
        // START_NOT_STICKY means the system does not restart this service after its process is
        // killed, so a message is not handled again.
        return START_NOT_STICKY
    }

    private fun onMessageReceived(data: Map<String, String>) {
        logger.debug(TAG, "onMessageReceived(), data=$data")
        MarketingCloudSdk.requestSdk { sdk -> sdk.pushMessageManager.handleMessage(data) }
        // Called right after the SDK request, without waiting for its callback to run.
        fetchNotices()
    }

    /** From Android 8 on a background app may not start services, so the fetch is a job there. */
    private fun fetchNotices() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            FetchNoticesJobService.schedule(this)
        } else {
            startService(Intent(this, FetchNoticesService::class.java))
        }
    }

    companion object {
        private const val TAG = "MessagingService"
    }
}
