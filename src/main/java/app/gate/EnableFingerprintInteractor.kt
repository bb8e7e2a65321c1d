/*
 * Writes a fingerprint on/off choice into the settings repository, logging each request first.
 */
package app.gate

import app.bank.di.SettingsRepository
import logging.Logger
import app.usecases.ParamConsumer

class EnableFingerprintInteractor(
    private val logger: Logger,
    private val settingsRepository: SettingsRepository
) : ParamConsumer<Boolean> {

    /**
     * This is the ParamConsumer entry point; it only forwards to request, so both paths log and
     * store in the same way.
     */
    override fun accept(params: Boolean) =
        request(params)

    fun request(params: Boolean) {
        logger.log(TAG, "request(), params=$params")
        settingsRepository.setFingerprintEnabled(params)
    }

    companion object {
        private const val TAG = "EnableFingerprintInteractor"
    }
}
