/*
 * Builds the fingerprint interactors and exposes them only as ParamConsumer or ValueSupplier, so
 * callers depend on those interfaces alone. The factory holds no state, and each create call
 * returns a new object built from the dependencies passed in.
 */
package app.gate

import app.bank.di.SettingsRepository
import fingerprint.FingerprintUtils
import logging.Logger
import app.usecases.ParamConsumer
import app.usecases.ValueSupplier

class FingerprintInteractorFactory {

    companion object

    fun createEnableFingerprintInteractor(
        logger: Logger,
        settingsRepository: SettingsRepository
    ): ParamConsumer<Boolean> =
        EnableFingerprintInteractor(
            logger, settingsRepository
        )

    fun createGetHasNoneEnrolledFingersInteractor(
        logger: Logger,
        fingerprintUtils: FingerprintUtils
    ): ValueSupplier<Boolean> =
        GetHasNoneEnrolledFingersInteractor(
            logger, fingerprintUtils
        )

    fun createGetIsFingerprintAvailableInteractor(
        logger: Logger,
        fingerprintUtils: FingerprintUtils
    ): ValueSupplier<Boolean> =
        GetIsFingerprintAvailableInteractor(
            logger, fingerprintUtils
        )

    /**
     * This needs the has-no-enrolled-fingers supplier as an input, so build that one first, for
     * example with createGetHasNoneEnrolledFingersInteractor, and pass it here.
     */
    fun createGetIsFingerprintEnabledInteractor(
        logger: Logger,
        getHasNoneEnrolledFingersInteractor: ValueSupplier<Boolean>,
        settingsRepository: SettingsRepository
    ): ValueSupplier<Boolean> =
        GetIsFingerprintEnabledInteractor(
            logger, getHasNoneEnrolledFingersInteractor, settingsRepository
        )
}
