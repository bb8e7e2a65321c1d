/*
 * Builds a thunk that zips the log directory and opens the system share sheet for it, but only
 * while the admin config is open and a current activity exists. The state is read once on the
 * calling thread. The file work then runs in a coroutine on the message store's dispatcher, so the
 * middleware returns before any sharing happens. The archive is exposed through FileProvider, with
 * a read flag on the intent plus explicit grants to each resolving package. Failures at either
 * stage are logged and otherwise dropped.
 */
package app.adminconfig

import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import app.state.QuatatoState
import app.thunk.Middleware
import app.util.ZipUtil
import com.quatato.Services
import com.quatato.StringResources
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import store.Dispatcher
import lifecycle.ActivityProvider
import java.io.File

fun shareLogFiles(): Middleware<QuatatoState> = { dispatcher, getState ->
    performShareLogFiles(dispatcher, getState)
}

private fun performShareLogFiles(dispatcher: Dispatcher, getState: () -> QuatatoState) {
    try {
        val state = getState()
        if (AdminConfigSelectors.adminConfigOpenSelector(state)) {
            val currentActivity = ActivityProvider.currentActivitySelector(state)
            if (currentActivity != null) {
                // Only the dispatcher is given as context, so the launched job is not bound to the
                // lifetime of currentActivity.
                val coroutineScope = CoroutineScope(
                    context = Services.messageStore.dispatcher()
                )
                coroutineScope.launch {
                    try {
                    // Runs before zipTo. Moving it after would build the archive before the flush.
                    LogFileManager.flush()
                    val cacheDir = currentActivity.externalCacheDir
                    // externalCacheDir is null when shared storage is unavailable, and the share
                    // is then skipped without any log entry.
                    if (cacheDir != null) {
                        val logsDir = AdminConfigSelectors.logFileSelector(state)
                        // The name is fixed, so every share writes to the same log.zip path in the
                        // cache directory.
                        val sharableZipFile = File(cacheDir, "log.zip")
                        val zipFile = ZipUtil.zipTo(file = logsDir, sharableZipFile)
                        if (zipFile.exists() && zipFile.canRead()) {
                            // The authority must match the app's declared FileProvider.
                            // getUriForFile throws IllegalArgumentException for a file outside the
                            // provider's configured paths, and the inner catch handles that.
                            val uri = FileProvider.getUriForFile(
                                /* context = */ currentActivity,
                                /* authority = */ currentActivity.applicationContext.packageName + ".fileProvider",
                                /* file = */ zipFile
                            )

                            val shareIntent = ShareCompat
                                .IntentBuilder(currentActivity)
                                .setStream(uri)
                                .setType("application/zip")
                                .intent
                                .setAction(Intent.ACTION_SEND)
                                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                            val shareIntentChooser = Intent.createChooser(
                                shareIntent,
                                currentActivity.getString(StringResources.shareLogsChooserTitle)
                            )

                            // Resolving the chooser intent yields the packages granted below. Each
                            // one gets read and write access, beyond the read flag already set on
                            // the share intent.
                            val resInfoList = currentActivity
                                .packageManager
                                .queryIntentActivities(
                                    shareIntentChooser,
                                    PackageManager.MATCH_DEFAULT_ONLY
                                )

                            for (resolveInfo in resInfoList) {
                                val packageName = resolveInfo.activityInfo.packageName
                                currentActivity.grantUriPermission(
                                    packageName,
                                    uri,
                                    Intent.FLAG_GRANT_READ_URI_PERMISSION.or(
                                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                    )
                                )
                            }

                            currentActivity.startActivity(shareIntentChooser)
                        }
                    }
                    } catch (e: Exception) {
                        // Catches failures inside the coroutine. The outer catch never sees these,
                        // because launch returns before this block runs.
                        Services.getLogger().error(e)
                    }
                }
            }
        }
    } catch (e: Exception) {
        Services.getLogger().error(e)
    }
}
