/*
 * Fingerprint use counts as enabled only when at least one finger is enrolled and the stored
 * setting is on.
 */
package app.gate

import app.bank.di.SettingsRepository
import logging.Logger
import app.usecases.ValueSupplier

class GetIsFingerprintEnabledInteractor(
    private val logger: Logger,
    private val getHasNoneEnrolledFingersInteractor: ValueSupplier<Boolean>,
    private val settingsRepository: SettingsRepository
) : ValueSupplier<Boolean> {

    override fun produce(): Boolean {
        logger.log(TAG, "getObject()")
        // If no fingers are enrolled, && skips the settings read and returns false, even when the
        // stored setting is true.
        return !getHasNoneEnrolledFingersInteractor.produce() &&
                settingsRepository.isFingerprintEnabled()
    }

    companion object {
        private const val TAG = "GetIsFingerprintEnabledInteractor"
    }
}
