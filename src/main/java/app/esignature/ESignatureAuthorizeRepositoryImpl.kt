/*
 * Runs a three-step e-signature authorization through three injected services. The init call sends
 * the MSISDN and personal code, saves the returned hash in a mutable field and emits the returned
 * code. The verify and state calls then both send that saved hash. So initESignatureAuthorization
 * must have been subscribed and have succeeded first; otherwise the field still holds its initial
 * value.
 */
package app.esignature

import app.errors.CompletableApiErrorTransformer
import app.errors.SingleApiErrorTransformer
import logging.Logger
import app.register.model.RegistrationState
import esignature.InitESignatureRequest
import io.reactivex.Completable
import io.reactivex.Single
import lv.bite.manabite.network.services.api.esignatureauthorize.AuthorizeESignatureService
import lv.bite.manabite.network.services.api.esignatureauthorize.CheckESignatureAuthorizationStateService
import lv.bite.manabite.network.services.api.esignatureauthorize.InitESignatureAuthorizationService

class ESignatureAuthorizeRepositoryImpl(
    private val logger: Logger,
    private val initESignatureAuthorizationService: InitESignatureAuthorizationService,
    private val checkESignatureAuthorizationStateService: CheckESignatureAuthorizationStateService,
    private val authorizeESignatureService: AuthorizeESignatureService,
) : ESignatureAuthorizeRepository {

    // Hash returned by the init call, used by the verify and state requests
    private var code: String = ""

    override fun initESignatureAuthorization(msisdn: String, personalCode: String): Single<String> {
        logger.log(TAG, "initESignatureAuthorization()")
        return initESignatureAuthorizationService.initESignature(InitESignatureRequest(msisdn, personalCode))
            .compose(SingleApiErrorTransformer.create())
            .map {
                // The hash is saved as a side effect of this map, so it is set only once a
                // subscriber runs the Single and it succeeds. Either `!!` throws
                // NullPointerException on a missing field, and it comes after the error
                // transformer.
                code = (it.hash!!)
                (it.code!!)
            }
    }

    override fun authorizeESignature(): Completable {
        logger.log(TAG, "authorizeESignature()")
        // The code is read when this method is called, not when the Completable is subscribed.
        return authorizeESignatureService.verify(code)
            .compose(CompletableApiErrorTransformer.create())
    }

    override fun getESignatureState(): Single<RegistrationState> {
        logger.log(TAG, "getESignatureState()")
        // The code is read at call time, and errors pass through with no API error transformer.
        return checkESignatureAuthorizationStateService.checkESignatureState(code)
            .map { RegistrationState.getState(it.state) }
    }

    companion object {
        private const val TAG = "ESignatureAuthorizeRepositoryImpl"
    }
}
