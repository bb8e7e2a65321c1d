/*
 * Decorates an activity result contract so that the intent it creates is passed through an intent
 * call handler, with begin, modified, error and finish events logged around that step. Result
 * parsing goes straight to the wrapped contract, so only intent creation changes.
 */
package app.intent

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import app.diagnostics.LogEvent.BEGIN_CREATE_INTENT_ACTIVITY_RESULT_CONTRACT
import app.diagnostics.LogEvent.ERROR_CREATE_INTENT_ACTIVITY_RESULT_CONTRACT
import app.diagnostics.LogEvent.FINISH_CREATE_INTENT_ACTIVITY_RESULT_CONTRACT
import app.diagnostics.LogEvent.MODIFIED_INTENT_FOR_CREATE_INTENT_ACTIVITY_RESULT_CONTRACT
import com.quatato.Services
import intents.IntentCallHandlerFactory
import logging.Logger

internal class LoggingActivityResultContract(
    private val decorated: ActivityResultContract<Any?, Any?>,
    private val logger: Logger = Services.getLogger(),
) : ActivityResultContract<Any?, Any?>() {
    override fun createIntent(
        context: Context,
        input: Any?,
    ): Intent {
        val originalIntent = decorated.createIntent(context, input)
        // Starts as the original intent, so a failing handler still leaves a usable intent to
        // return.
        var resultIntent = originalIntent

        logger.log(BEGIN_CREATE_INTENT_ACTIVITY_RESULT_CONTRACT, null, originalIntent)
        try {
            // Falls back to the original intent if handling fails.
            resultIntent = IntentCallHandlerFactory.createIntentCallHandler(context, originalIntent)
                .handleIntentCall()
                .also {
                    logger.log(MODIFIED_INTENT_FOR_CREATE_INTENT_ACTIVITY_RESULT_CONTRACT, null, originalIntent, it)
                }
        } catch (e: Throwable) {
            // Catching Throwable rather than Exception keeps any handler failure from breaking the
            // launch, and the cause is attached to the error event.
            logger.log(ERROR_CREATE_INTENT_ACTIVITY_RESULT_CONTRACT, e, originalIntent)
        } finally {
            // Finish is logged on every path, after either the modified event or the error event.
            logger.log(FINISH_CREATE_INTENT_ACTIVITY_RESULT_CONTRACT, null, originalIntent)
        }

        return resultIntent
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?,
    ): Any? = decorated.parseResult(resultCode, intent)
}
