/*
 * Checks the draw-over-apps permission and opens the system settings page for it when it is
 * missing. It then dispatches the outcome to the interaction source and finishes.
 */
package com.quatato.android.infrastructure.features.dradanex

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import app.dradanex.DradanexAction
import com.quatato.Services

/**
 * Asks the user to let the app draw over other apps, which the admin overlay needs, and tells the
 * SDK's state the answer; it shows nothing of its own.
 */
class RequestDrawOverPermissionsActivity : Activity() {

    /**
     * Before Android 6.0 this permission needs no runtime grant, so it counts as granted.
     */
    private fun canDrawOver() = Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity already has its settings request running, so it does not ask again.
        if (savedInstanceState != null) return
        if (canDrawOver()) {
            finishWith(true)
        } else {
            try {
                @Suppress("DEPRECATION")
                startActivityForResult(
                    Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName")),
                    REQUEST_DRAW_OVER
                )
            } catch (e: Exception) {
                // If the settings page cannot be opened, the outcome is reported as denied.
                Services.getLogger().error(e)
                finishWith(false)
            }
        }
    }

    @Deprecated("The platform's result callback; the activity asks once and finishes.")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        // The permission is checked again instead of trusting resultCode.
        if (requestCode == REQUEST_DRAW_OVER) finishWith(canDrawOver())
    }

    /**
     * Dispatches denied or not denied, then clears the requesting flag, then finishes. Without an
     * interaction source nothing is dispatched, but the activity still finishes.
     */
    private fun finishWith(granted: Boolean) {
        val source = Services.getInteractionSource()
        source?.dispatch(if (granted) DradanexAction.ResetDrawOverDenied else DradanexAction.SetDrawOverDenied)
        source?.dispatch(DradanexAction.ResetRequestingPermissions)
        finish()
    }

    private companion object {
        const val REQUEST_DRAW_OVER = 4711
    }
}
