/*
 * Verifies an email through registerRepository. Only after that succeeds does it read the
 * registration payload and record its socialNetwork as the analytics registration type. The
 * payload value is then dropped, so callers get a Completable that errors if either step errors.
 */
package io

import app.analytics.UserPropertiesManager
import io.reactivex.Completable
import logging.Logger
import app.register.data.RegisterPayload
import app.register.data.RegisterRepository
import app.usecases.CompletableUseCase

class EmailLoginInteractor(
    private val logger: Logger,
    private val analyticsUserPropertiesManager: UserPropertiesManager,
    private val registerRepository: RegisterRepository,
) : CompletableUseCase<String> {

    override fun execute(params: String): Completable {
        logger.i(TAG, "request()")
        return registerRepository.verifyEmail(params)
            .andThen(
                registerRepository.getPayload()
                    .doOnSuccess(::setAnalyticsUserProperty)
                    .ignoreElement()
            )
    }

    private fun setAnalyticsUserProperty(payload: RegisterPayload) {
        analyticsUserPropertiesManager.setRegistrationType(payload.socialNetwork)
    }

    companion object {
        private const val TAG: String = "EmailLoginInteractor"
    }
}
