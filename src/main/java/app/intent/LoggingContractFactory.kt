/*
 * Wraps each given contract in a LoggingActivityResultContract that uses the default service
 * logger.
 */
package app.intent

import androidx.activity.result.contract.ActivityResultContract

internal object LoggingContractFactory : TariffPlanJsonConverter {
    override fun wrap(original: ActivityResultContract<Any?, Any?>): ActivityResultContract<Any?, Any?> {
        return LoggingActivityResultContract(original)
    }
}
