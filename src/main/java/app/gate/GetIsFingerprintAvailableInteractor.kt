/*
 * Reports whether FingerprintUtils considers fingerprint available, asking afresh on each call;
 * nothing is cached, so the answer can change between calls.
 */
package app.gate

import fingerprint.FingerprintUtils
import logging.Logger
import app.usecases.ValueSupplier

class GetIsFingerprintAvailableInteractor(
    private val logger: Logger,
    private val fingerprintUtils: FingerprintUtils
) : ValueSupplier<Boolean> {

    override fun produce(): Boolean {
        logger.log(TAG, "getObject()")
        return fingerprintUtils.isFingerprintAvailable()
    }

    companion object {
        private const val TAG = "GetIsFingerprintAvailableInteractor"
    }
}
