/*
 * Reports whether the device has no enrolled fingerprints by asking FingerprintUtils on every
 * call, without caching; true means none are enrolled.
 */
package app.gate

import fingerprint.FingerprintUtils
import logging.Logger
import app.usecases.ValueSupplier

class GetHasNoneEnrolledFingersInteractor(
    private val logger: Logger,
    private val fingerprintUtils: FingerprintUtils
) : ValueSupplier<Boolean> {

    override fun produce(): Boolean {
        logger.log(TAG, "getObject()")
        return fingerprintUtils.hasNoneEnrolledFingers()
    }

    companion object {
        private const val TAG = "GetHasNoneEnrolledFingersInteractor"
    }
}
