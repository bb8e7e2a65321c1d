/*
 * Runs the network calls for registration verification: SMS code, a credentials check, bank link
 * and e-signature, each returned as a Completable or Single. Two pieces of state tie the calls
 * together. The payload from sendMsisdnVerification is saved in the single-value store and read
 * back by resendMsisdnVerification and verifyCode. The hash from initESignatureLogin is kept in
 * eSignatureCode for getESignatureState and verifyESignature. So sending the SMS must finish
 * before resend or verify, and e-signature init must come before its state check or verify. Most
 * calls pass through the API error transformers; getESignatureState and the two preauthorized
 * calls return the service streams without them.
 */
package app.registration.di

import app.banklink.RegisterVerifyBanklinkRequest
import app.banklink.RegisterVerifyPreauthorizedBanklinkRequest
import app.cache.SingleValueCache
import app.errors.CompletableApiErrorTransformer as ApiErrorCompletableTransformer
import app.errors.SingleApiErrorTransformer
import logging.Logger
import mapper.Mapper
import app.register.model.RegistrationState
import banklink.BanklinkVerificationResult
import credentials.CredentialsVerifyRequest
import esignature.InitESignatureRequest
import esignature.InitESignatureResponse
import esignaturestate.CheckESignatureResponse
import esignature.verify.ESignatureVerifyRequest
import esignature.verify.PreauthorizedESignatureVerifyRequest
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import lv.bite.manabite.network.services.limitedapi.register.verification.banklink.RegisterVerifyBanklinkService
import lv.bite.manabite.network.services.limitedapi.register.verification.banklink.RegisterVerifyPreauthorizedBanklinkService
import lv.bite.manabite.network.services.limitedapi.register.verification.zenravan.RegisterVerifyZenraVanService
import lv.bite.manabite.network.services.limitedapi.register.verification.esignature.CheckESignatureRegisterVerificationStateService
import lv.bite.manabite.network.services.limitedapi.register.verification.esignature.InitESignatureRegisterVerificationService
import lv.bite.manabite.network.services.limitedapi.register.verification.esignature.RegisterVerificationESignatureService
import lv.bite.manabite.network.services.limitedapi.register.verification.esignature.RegisterVerifyPreauthorizedESignatureService
import lv.bite.manabite.network.services.limitedapi.register.verification.msisdn.ResendMsisdnVerificationService
import lv.bite.manabite.network.services.limitedapi.register.verification.msisdn.SendMsisdnVerificationService
import lv.bite.manabite.network.services.limitedapi.register.verification.msisdn.VerifyCodeService
import msisdn.ResendMsisdnCodeRequest
import msisdn.SendMsisdnVerificationRequest
import msisdn.SendMsisdnVerificationResponse
import msisdn.VerifyMsisdnCodeRequest
import option.OptionalValueTransformer as OptionTransformer
import retrofit2.HttpException

class RegisterVerificationRepository(
    private val logger: Logger,
    private val sendMsisdnVerificationService: SendMsisdnVerificationService,
    private val resendMsisdnVerificationService: ResendMsisdnVerificationService,
    private val verifyCodeService: VerifyCodeService,
    private val registerVerifyZenraVanService: RegisterVerifyZenraVanService,
    private val registerVerifyBanklinkService: RegisterVerifyBanklinkService,
    private val initESignatureRegisterVerificationService: InitESignatureRegisterVerificationService,
    private val checkESignatureRegisterVerificationStateService: CheckESignatureRegisterVerificationStateService,
    private val registerVerificationESignatureService: RegisterVerificationESignatureService,
    private val registerVerifyPreauthorizedBanklinkService: RegisterVerifyPreauthorizedBanklinkService,
    private val registerVerifyPreauthorizedESignatureService: RegisterVerifyPreauthorizedESignatureService,
    private val store: SingleValueCache<RegisterVerificationPayload>,
    private val mapper: Mapper<SendMsisdnVerificationResponse, RegisterVerificationPayload>
) {

    // Hash of the initiated e-signature session, sent with the later e-signature calls
    private var eSignatureCode: String = ""

    /**
     * Queries the state for the hash saved by the last successful initESignatureLogin and converts
     * the reply with toESignatureState; service errors reach the caller untransformed.
     */
    fun getESignatureState(): Single<RegistrationState> {
        logger.log(TAG, "getESignatureState()")
        return checkESignatureRegisterVerificationStateService.checkESignatureState(eSignatureCode).map { it.toESignatureState() }
    }

    /**
     * Starts an e-signature session; on success storeESignatureCode saves the reply's hash for
     * later calls and the Single emits the reply's code.
     */
    fun initESignatureLogin(msisdn: String, personalCode: String): Single<String> {
        logger.log(TAG, "initESignatureLogin()")
        return initESignatureRegisterVerificationService.initESignature(
            InitESignatureRequest(msisdn, personalCode)
        )
            .compose(SingleApiErrorTransformer.create())
            .map { storeESignatureCode(it) }
    }

    fun resendMsisdnVerification(): Completable {
        logger.log(TAG, "resendMsisdnVerification()")
        // firstOrError takes the first value let through OptionTransformer; if the stream ends
        // before one arrives, the Completable fails with NoSuchElementException and the resend
        // service is never called.
        return store.getSingular()
            .compose(OptionTransformer.create())
            .firstOrError()
            .flatMapCompletable { resendMsisdnCode(it) }
    }

    fun sendMsisdnVerification(
        msisdn: String,
        payload: String
    ): Completable {
        logger.log(TAG, "sendMsisdnVerification(), msisdn=$msisdn, payload=$payload")
        // The reply is mapped with the injected mapper and then saved; a reply without payload
        // fails in the mapper, so nothing is stored and the Completable errors.
        return sendMsisdnVerificationService.send(
            SendMsisdnVerificationRequest(
                SendMsisdnVerificationRequest.Payload(payload),
                msisdn
            )
        ).compose(SingleApiErrorTransformer.create())
            .map(mapper)
            .flatMapCompletable { storeVerificationPayload(it) }
    }

    fun verifyBanklink(
        payload: String,
        session: String,
        transaction: String,
        bankName: String
    ): Single<BanklinkVerificationResult> {
        logger.log(
            TAG,
            "verifyBanklink(), payload=$payload, session=$session, transaction=$transaction, bankName=$bankName"
        )
        // A completed service call maps to PERSONAL_ID_NOT_FOUND, an HTTP 400 becomes
        // PERSONAL_ID_FOUND in mapVerificationError, and any other error is passed on.
        return registerVerifyBanklinkService.verify(
            RegisterVerifyBanklinkRequest(
                RegisterVerifyBanklinkRequest.Payload(payload),
                session,
                transaction,
                bankName
            )
        )
            .compose(ApiErrorCompletableTransformer.create())
            .andThen(Single.just(BanklinkVerificationResult.PERSONAL_ID_NOT_FOUND))
            .onErrorResumeNext { throwable -> mapVerificationError(throwable) }
    }

    fun verifyOperatorId(
        zenraVan: String,
        passphrase: String,
        payload: String
    ): Completable {
        logger.log(TAG, "verifyOperatorId(), msisdn=$zenraVan,passphrase=***, payload=$payload")
        // Completes when the service accepts the credentials; the passphrase is masked in the log
        // line above.
        return registerVerifyZenraVanService.verify(
            CredentialsVerifyRequest(
                CredentialsVerifyRequest.Payload(payload),
                zenraVan,
                passphrase
            )
        ).compose(ApiErrorCompletableTransformer.create())
    }

    fun verifyCode(code: String): Completable {
        logger.log(TAG, "verifyCode(), code=***")
        // Unlike resendMsisdnVerification, firstElement gives an empty Maybe when no value
        // arrives, and flatMapCompletable then completes without sending any verification request.
        return store.getSingular()
            .compose(OptionTransformer.create())
            .firstElement()
            .flatMapCompletable { verifyCodeForPayload(code, it) }
    }

    fun verifyESignature(payload: String): Completable {
        logger.log(TAG, "verifyESignature(), payload=$payload")
        // Sends the hash saved by initESignatureLogin together with the payload.
        return registerVerificationESignatureService.verify(
            ESignatureVerifyRequest(
                ESignatureVerifyRequest.Payload(payload),
                eSignatureCode
            )
        ).compose(ApiErrorCompletableTransformer.create())
    }

    fun verifyPreauthorizedBanklink(preAuthorizeHash: String, preAuthorizeSecondaryHash: String, payload: String): Completable {
        // Posts both preauthorization hashes with the payload and returns the service Completable
        // as is, without logging or error transformation.
        return registerVerifyPreauthorizedBanklinkService.verify(
            RegisterVerifyPreauthorizedBanklinkRequest(
                RegisterVerifyPreauthorizedBanklinkRequest.Payload(payload),
                preAuthorizeHash,
                preAuthorizeSecondaryHash
            )
        )
    }

    fun verifyPreauthorizedESignature(preAuthorizeHash: String, preAuthorizeSecondaryHash: String, payload: String): Completable {
        // Same shape as verifyPreauthorizedBanklink, but for the e-signature service.
        return registerVerifyPreauthorizedESignatureService.verify(
            PreauthorizedESignatureVerifyRequest(
                PreauthorizedESignatureVerifyRequest.Payload(payload),
                preAuthorizeHash,
                preAuthorizeSecondaryHash
            )
        )
    }

    private fun CheckESignatureResponse.toESignatureState(): RegistrationState {
        // The reply's state value is resolved through RegistrationState.getState.
        return RegistrationState.getState(this.state)
    }

    private fun storeESignatureCode(initESignatureResponse: InitESignatureResponse): String {
        // The hash is assigned before code is read, so a reply with a hash but a null code still
        // replaces eSignatureCode while the Single fails with a NullPointerException; a null hash
        // fails before anything changes.
        eSignatureCode = initESignatureResponse.hash!!
        return initESignatureResponse.code!!
    }

    private fun resendMsisdnCode(payload: RegisterVerificationPayload): Completable {
        // Resends using the payload string saved by sendMsisdnVerification.
        return resendMsisdnVerificationService.resend(ResendMsisdnCodeRequest(payload.payload))
            .compose(ApiErrorCompletableTransformer.create())
    }

    private fun storeVerificationPayload(payload: RegisterVerificationPayload): Completable {
        // The saved value is what resendMsisdnVerification and verifyCode read back later.
        return store.storeSingular(payload)
    }

    private fun mapVerificationError(throwable: Throwable): SingleSource<out BanklinkVerificationResult> {
        return when (throwable) {
            is HttpException -> {
                // Example: an HttpException with code 400 yields PERSONAL_ID_FOUND; code 500, or a
                // non-HTTP error such as an IOException, is re-emitted unchanged.
                if(throwable.code() == 400) {
                    Single.just(BanklinkVerificationResult.PERSONAL_ID_FOUND)
                } else {
                    Single.error(throwable)
                }
            }
            else -> { Single.error(throwable) }
        }
    }

    private fun verifyCodeForPayload(
        code: String,
        payload: RegisterVerificationPayload
    ): Completable {
        // Pairs the stored payload with the code the user entered in a single request.
        return verifyCodeService.verify(
            VerifyMsisdnCodeRequest(
                VerifyMsisdnCodeRequest.Payload(payload.payload),
                code
            )
        ).compose(ApiErrorCompletableTransformer.create())
    }

    companion object {
        private const val TAG = "RegisterVerificationRepository"
    }
}
