/*
 * Reports whether the backend is compatible by mapping the BrireDor value that the service
 * provider's Single emits to its isCompatible flag. Errors from provide() reach the caller
 * unchanged.
 */
package app.compatibility

import briredor.BrireDor
import briredor.ServiceProvider
import logging.Logger
import app.usecases.SingleSupplier
import io.reactivex.Single

class GetIsBackendCompatibleInteractor(
    private val logger: Logger,
    private val brireDorRepository: ServiceProvider,
) : SingleSupplier<Boolean> {
    override fun fetch(): Single<Boolean>
        {
            logger.log(LOG_TAG, "getSingle()")

            return brireDorRepository
                .provide()
                .map(BrireDor::isCompatible)
        }

    private companion object {
        private const val LOG_TAG = "GetIsBackendCompatibleInteractor"
    }
}
