/*
 * An upgrade step that deletes three push-related keys from the "quatato_sdk" preferences. The
 * deletion is written synchronously and only when at least one key is present. Any error is caught
 * and logged, and the completion message is logged whether or not an error occurred.
 */
package app.upgrade

import android.annotation.SuppressLint
import android.content.Context
import com.quatato.Services

/**
 * Clean up push token Shared Preferences.
 */
class PushTokenPreferenceCleaner : UpgradeStep {
    /**
     * Silences the lint warning about using commit instead of apply.
     */
    @SuppressLint("ApplySharedPref")
    override suspend fun execute(context: Context) {
        val logger = Services.getLogger()

        try {
            logger.debug { "Begin upgrade push token removal." }

            val pref = context.getSharedPreferences("quatato_sdk", Context.MODE_PRIVATE)

            // With none of the keys present, no editor is opened and nothing is committed.
            if (pref.contains("messaging_enabled") || pref.contains("push_token_sent") || pref.contains("push_token")) {
                val edit = pref.edit()

                // Each key is removed on its own, so a file holding only some of them is still
                // cleaned.
                if (pref.contains("messaging_enabled")) {
                    logger.debug { "Messaging Enabled Preferences found. Removing." }
                    edit.remove("messaging_enabled")
                }
                if (pref.contains("push_token_sent")) {
                    logger.debug { "Push Token Sent Preferences found. Removing." }
                    edit.remove("push_token_sent")
                }
                if (pref.contains("push_token")) {
                    logger.debug { "Push Token Preferences found. Removing." }
                    edit.remove("push_token")
                }
                // commit instead of apply: the removal is written synchronously
                edit.commit()
            }
        } catch (e: Throwable) {
            logger.error(e) {
                "Upgrade push token removal error: ${e.message}"
            }
        } finally {
            // Runs after success and after a caught error.
            logger.debug { "Completed upgrade push token removal." }
        }
    }

}
