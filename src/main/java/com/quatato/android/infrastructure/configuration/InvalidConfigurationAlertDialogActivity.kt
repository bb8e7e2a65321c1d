package com.quatato.android.infrastructure.configuration

import androidx.appcompat.app.AppCompatActivity
import lv.bite.manabite.R
import com.quatato.Services
import config.configIsMissing
import app.interaction2.LoadingDialog
import logging2.Logger
import app.dradanex.DradanexAction
import app.state.QuatatoState
import store.StateProvider

/**
 * Shows an alert dialog telling the user that the configuration is missing or invalid
 */
class InvalidConfigurationAlertDialogActivity : AppCompatActivity() {
    /** For getting the state data */
    private val stateFlow: StateProvider<QuatatoState> by lazy { Services.interactionSource }

    /** The logger */
    private val logger: Logger by lazy { Services.getLogger() }

    /** Holds the dialog instance */
    private var alertDialog: LoadingDialog? = null

    /** Finish this activity and dispatch the reset action */
    private fun finishAndDismiss() {
        // The isFinishing check skips a second finish() call, but the reset action is dispatched
        // either way.
        if (!isFinishing) finish()
        stateFlow.dispatch(DradanexAction.ResetDrawOverDenied)
    }

    /**
     * Cancel the alert dialog along with the activity
     */
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        super.onBackPressed()
        // The dialog is cancelled so it does not outlive the activity.
        alertDialog?.cancel()
    }

    /**
     * Cancel the alert dialog when the activity is destroyed
     */
    override fun onDestroy() {
        super.onDestroy()
        alertDialog?.cancel()
    }

    /**
     * Launch the dialog to tell the user that we can't continue because their configuration is
     * invalid or missing
     */
    override fun onStart() {
        // This runs on every start, so each return to the foreground builds and shows a fresh
        // dialog.
        super.onStart()
        try {
            val okText = resources.getString(R.string.th_button_ok)
            val title: String
            val message: String
            // Any state that is not judged missing gets the invalid-parameters texts.
            if (configIsMissing(stateFlow.state)) {
                title = resources.getString(R.string.th_missing_initialization_parameters_title)
                message = resources.getString(R.string.th_missing_initialization_parameters_message)
            } else {
                title = resources.getString(R.string.th_invalid_initialization_parameters_title)
                message = resources.getString(R.string.th_invalid_initialization_parameters_message)
            }
            LoadingDialog(
                title,
                message,
                okText,
                ""
            ).run {
                // Touching outside does not dismiss it, so OK is the way to reach
                // finishAndDismiss.
                setFinishOnTouchOutside(false)
                setOnOkListener { finishAndDismiss() }
                // It is stored before show so onBackPressed and onDestroy can cancel it.
                alertDialog = this
                show(this@InvalidConfigurationAlertDialogActivity)
            }
        } catch (e: Exception) {
            // Failures are only logged, which leaves the activity open without a dialog.
            logger.error(e)
        }
    }
}
