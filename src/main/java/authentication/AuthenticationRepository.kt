/*
 * Performs the logins, token refreshes and token lookups, keeping the resulting tokens in a store
 * keyed by AuthenticationType. Each login calls a network service. Most pass the HTTP response
 * through unwrapAuthenticateResponse, which turns failures into typed exceptions. Every login then
 * hands its result to authenticate, which maps it and replaces the stored token of that type. The
 * instance also holds mutable state: the e-signature hash that initESignatureLogin saves and that
 * loginESignature and get_eSignatureState later send, plus the preauthorize hashes and pending
 * method. So initESignatureLogin must succeed before the other two e-signature calls.
 */
package authentication

import mapper.Mapper
import app.auth.ESignatureLoginRequest
import app.cache.KeyedCache
import app.errors.SingleApiErrorTransformer
import app.error.CardException
import app.error.DeviceException
import app.error.StorageException
import app.login6.EmailLoginRequest
import app.register.model.ESignatureInitData
import app.register.model.RegistrationState
import app.register.model.SocialNetwork
import limitedauth.LimitedAuthenticateRequest
import com.google.gson.Gson
import reauth.ReauthenticateRequest
import socialnetworklogin.SocialNetworkLoginRequest
import esignature.InitESignatureRequest
import esignature.InitESignatureResponse
import banklinklogin.BanklinkLoginRequest
import esignaturestate.CheckESignatureResponse
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import lv.bite.manabite.network.services.auth.emaillogin.EmailLoginService
import lv.bite.manabite.network.services.auth.esignaturelogin.ESignatureLoginService
import lv.bite.manabite.network.services.auth.limitedauth.LimitedAuthenticateService
import lv.bite.manabite.network.services.auth.reauth.ReauthenticateService
import lv.bite.manabite.network.services.auth.socialnetworklogin.SocialNetworkLoginService
import lv.bite.manabite.network.services.limitedapi.banklink.login.BanklinkLoginService
import lv.bite.manabite.network.services.limitedapi.esignature.checkstate.CheckESignatureLoginStateService
import lv.bite.manabite.network.services.limitedapi.esignature.init.InitESignatureLoginService
import option.OptionalValueTransformer
import option.Option
import dagger.Lazy as ServiceProvider
import retrofit2.HttpException
import retrofit2.Response
import logging.Logger
import authtoken.AuthToken
import auth.services.AuthenticateErrorResponse

class AuthenticationRepository(private val logger: Logger,
                               private val emailLoginService: EmailLoginService,
                               private val banklinkLoginService: ServiceProvider<BanklinkLoginService>,
                               private val socialNetworkLoginService: SocialNetworkLoginService,
                               private val limitedAuthenticateService: LimitedAuthenticateService,
                               private val reauthenticateService: ReauthenticateService,
                               private val eSignatureLoginService: ESignatureLoginService,
                               private val checkESignatureLoginStateService: ServiceProvider<CheckESignatureLoginStateService>,
                               private val initESignatureLoginService: ServiceProvider<InitESignatureLoginService>,
                               private val authenticationTokenStore: KeyedCache<AuthenticationToken.AuthenticationType, AuthenticationToken>,
                               private val authenticationMapper: Mapper<AuthToken, AuthenticationToken>) {

    /**
     * Written only by handleInitESignatureResponse and sent unchanged by loginESignature and
     * get_eSignatureState.
     */
    private var eSignatureToken: String = ""
    /**
     * Public, and written only by storePreauthorizeHashes. These hashes and pendingAuthType
     * therefore change only after a 401 with error code unknown_user_code on an e-signature or
     * banklink login; other failures leave earlier values in place.
     */
    var preauthorizeHash: String = ""
    var preauthorizeHashSecond: String = ""
    var pendingAuthType: AuthenticationMethod? = null

    /**
     * If parsing throws, the error is logged and all three fields keep their old values. A body
     * without data, or without one of the hash fields, resets that hash to empty while
     * pendingAuthType is still set.
     */
    private fun storePreauthorizeHashes(responseErrorBody: String, authType: AuthenticationMethod) {
        logger.debug("AuthenticationRepository", "setPreauthorizeHashes()")

        try {
            val error = parseErrorBody(responseErrorBody)

            preauthorizeHash = error.data?.hash ?: ""
            preauthorizeHashSecond = error.data?.registrationHash ?: ""

            pendingAuthType = authType
        } catch (e: Exception) {
            logger.error("AuthenticationRepository", "Couldn't parse error response body!")
        }
    }

    /**
     * Success emits the body, and failure emits the exception chosen by getAuthenticateException.
     * The error body is read once here and the same string feeds both the exception choice and the
     * hash parsing, since a response body can be consumed only once.
     */
    private fun unwrapAuthenticateResponse(response: Response<AuthToken>, authType: AuthenticationMethod?): Single<AuthToken> {
        logger.debug("AuthenticationRepository", "unwrapAuthenticateResponse()")

        return if (response.isSuccessful) {
            val body = response.body()!!
            Single.just(body)
        } else {
            val responseErrorBody = response.errorBody()?.string() ?: ""

            val exception = getAuthenticateException(response, responseErrorBody)

            // Unknown user code: remember the preauthorize hashes sent in the error body
            if (exception is CardException && authType != null) {
                storePreauthorizeHashes(responseErrorBody, authType)
            }

            Single.error(exception)
        }
    }

    // Maps the response, reports 401 as DeviceException and replaces the stored token of the given type
    private fun authenticate(single: Single<AuthToken>, authenticationType: AuthenticationToken.AuthenticationType): Completable {
        // Remove and save run inside flatMapCompletable, so nothing in the store changes when the
        // call or the mapping fails. The type is written onto the mapped token before saving, so
        // the token is filed under the requested type; for example, authenticateLimited saves
        // under LIMITED whatever the mapper set. CardException and StorageException pass through
        // unchanged.
        return single
                .compose(SingleApiErrorTransformer.create())
                .map(authenticationMapper)
                .onErrorResumeNext {   exception ->
                    Single.error(if (exception is HttpException && exception.code() == 401) DeviceException() else exception) }
                .flatMapCompletable { authenticationToken -> authenticationTokenStore.remove(authenticationType)
                        .andThen(authenticationTokenStore.save(authenticationToken.apply { type = authenticationType })) }
    }

    /**
     * Only status 401 gets a closer look: error field unknown_user_code gives CardException and
     * unknown_user_email gives StorageException. Any other status, any other code, or any
     * exception while parsing yields HttpException for the response. For example, a 500 gives
     * HttpException, and so does a 401 whose body is not valid JSON.
     */
    private fun getAuthenticateException(response: Response<AuthToken>, responseErrorBody: String): Exception {
        logger.debug("AuthenticationRepository", "getAuthenticateException(), response=$response")

        return when (response.code()) {
            401 -> try {
                val error = parseErrorBody(responseErrorBody)
                val actualCode = error.error
                val expectedCode = "unknown_user_code"
                val storageExpectedCode = "unknown_user_email"


                when (actualCode) {
                    expectedCode -> CardException()
                    storageExpectedCode -> StorageException()
                    else -> HttpException(response)
                }
            } catch (ex: Exception) {
                HttpException(response)
            }
            else -> HttpException(response)
        }
    }

    /**
     * Gson throws on malformed JSON; both callers catch any exception from here.
     */
    private fun parseErrorBody(responseErrorBody: String): AuthenticateErrorResponse {
        val gson = Gson()

        return gson.fromJson(responseErrorBody, AuthenticateErrorResponse::class.java)
    }

    /**
     * Sends the hash from initESignatureLogin. Success saves the NORMAL token; an unknown user
     * code stores the preauthorize hashes with ESIGNATURE as the pending method.
     */
    fun loginESignature(): Completable {
        logger.debug("AuthenticationRepository", "loginESignature()")

        val eSignatureLoginRequest = ESignatureLoginRequest(
                hash = eSignatureToken)

        return eSignatureLoginService.login(eSignatureLoginRequest).flatMap{unwrapAuthenticateResponse(it, AuthenticationMethod.ESIGNATURE)}
                .let { authenticate(it, AuthenticationToken.AuthenticationType.NORMAL) }

    }

    /**
     * The banklink service is obtained through get() here on first use. Failures follow the same
     * path as loginESignature but record BANKLINK as the pending method.
     */
    fun loginBanklinkUser(banklinkLoginData: LoginParams): Completable {
        logger.debug("AuthenticationRepository", "loginBanklinkUser(), banklinkLoginData=$banklinkLoginData")

        val banklinkLoginRequest = BanklinkLoginRequest(
                id = banklinkLoginData.id,
                token = banklinkLoginData.token,
                transaction = banklinkLoginData.banklinkTransaction,
                authorizationCode = banklinkLoginData.authorizationCode,
                personalId = banklinkLoginData.personalId)

        return banklinkLoginService.get().login(banklinkLoginRequest).flatMap{unwrapAuthenticateResponse(it, AuthenticationMethod.BANKLINK)}
                .let { authenticate(it, AuthenticationToken.AuthenticationType.NORMAL) }
    }

    /**
     * This response skips unwrapAuthenticateResponse, so an unknown user code here never stores
     * preauthorize hashes.
     */
    fun loginEmailUser(emailLoginData: EmailLoginData): Completable {
        logger.debug("AuthenticationRepository", "loginEmailUser(), emailLoginData=$emailLoginData")

        val emailLoginRequest = EmailLoginRequest(
                username = emailLoginData.email,
                password = emailLoginData.password)

        return emailLoginService.login(emailLoginRequest).let { authenticate(it, AuthenticationToken.AuthenticationType.NORMAL) }
    }

    /**
     * The FACEBOOK network sends username social_facebook, and every other network sends
     * mobile_google, with the network token as password. authType is null, so an unknown user code
     * raises CardException but stores no hashes.
     */
    fun loginSocialNetworkUser(socialNetworkLoginData: AccountMsisdnSelection): Completable {
        logger.debug("AuthenticationRepository", "loginSocialNetworkUser(), socialNetworkLoginData=$socialNetworkLoginData")

        val socialNetworkLoginRequest = SocialNetworkLoginRequest(
                username = if (socialNetworkLoginData.socialNetwork == SocialNetwork.FACEBOOK) "social_facebook" else "mobile_google",
                password = socialNetworkLoginData.token)

        return socialNetworkLoginService.login(socialNetworkLoginRequest).flatMap{unwrapAuthenticateResponse(it, null)}.let { authenticate(it, AuthenticationToken.AuthenticationType.NORMAL) }
    }

    /**
     * Private and called only from limitedTokenOrLogin, when no LIMITED token is stored.
     */
    private fun authenticateLimited(): Completable {
        logger.debug("AuthenticationRepository", "limitedAuthenticate()")

        return limitedAuthenticateService.limitedAuthenticate(LimitedAuthenticateRequest())
                .let { authenticate(it, AuthenticationToken.AuthenticationType.LIMITED) }
    }

    /**
     * Takes the first value the NORMAL stream yields after OptionalValueTransformer and sends its
     * refresh token. The reply replaces the NORMAL entry. firstOrError fails the Completable if
     * the stream completes before yielding.
     */
    fun reauthenticate(): Completable {
        logger.debug("AuthenticationRepository", "reauthenticate()")

        return authenticationTokenStore.observe(AuthenticationToken.AuthenticationType.NORMAL)
                .compose(OptionalValueTransformer.create())
                .firstOrError()
                .flatMapCompletable { reauthenticateWithToken(it) }
    }

    /**
     * Same shape as reauthenticate, but it reads and replaces the LIMITED entry.
     */
    fun reauthenticateLimited(): Completable {
        logger.debug("AuthenticationRepository", "reauthenticateLimited()")

        return authenticationTokenStore.observe(AuthenticationToken.AuthenticationType.LIMITED)
                .compose(OptionalValueTransformer.create())
                .firstOrError()
                .flatMapCompletable { limitedAuthenticateWithToken(it) }
    }

    private fun reauthenticateWithToken(token: AuthenticationToken): Completable {
        val reauthenticateRequest = ReauthenticateRequest(refreshToken = token.refreshToken)

        return reauthenticateService.reauthenticate(reauthenticateRequest)
                .let { authenticate(it, AuthenticationToken.AuthenticationType.NORMAL) }
    }

    private fun limitedAuthenticateWithToken(token: AuthenticationToken): Completable {
        val limitedAuthenticateRequest = LimitedAuthenticateRequest()

        return limitedAuthenticateService.limitedAuthenticate(limitedAuthenticateRequest)
                .let { authenticate(it, AuthenticationToken.AuthenticationType.LIMITED) }
    }

    /**
     * Removes only the NORMAL entry; the LIMITED token stays until
     * removeLimitedAuthenticationToken.
     */
    fun removeAuthenticationToken(): Completable {
        logger.debug("AuthenticationRepository", "removeAuthenticationToken()")

        return authenticationTokenStore.remove(AuthenticationToken.AuthenticationType.NORMAL)
    }

    fun removeLimitedAuthenticationToken(): Completable {
        logger.debug("AuthenticationRepository", "removeLimitedAuthenticationToken()")

        return authenticationTokenStore.remove(AuthenticationToken.AuthenticationType.LIMITED)
    }

    /**
     * Returns the store's NORMAL stream unfiltered, so callers must handle empty Options
     * themselves.
     */
    fun getAuthenticationToken() : Observable<Option<AuthenticationToken>>{
        logger.debug("AuthenticationRepository","getAuthenticationToken()")

        return authenticationTokenStore.observe(AuthenticationToken.AuthenticationType.NORMAL)
    }

    /**
     * The state string in the reply is converted with RegistrationState.getState.
     */
    fun get_eSignatureState(): Single<RegistrationState> {
        logger.debug("AuthenticationRepository", "getESignatureState()")

        return checkESignatureLoginStateService.get().checkESignatureState(eSignatureToken).map(this::toESignatureState)
    }

    private fun toESignatureState(it: CheckESignatureResponse): RegistrationState {
        return RegistrationState.getState(it.state)
    }

    /**
     * Checks the first LIMITED value once to decide whether to log in, then follows the live
     * LIMITED stream. With nothing stored, the caller sees values only after authenticateLimited
     * has saved a token; a failed limited login ends the stream with that error.
     */
    fun getLimitedAuthenticationToken(): Observable<Option<AuthenticationToken>> {
        logger.debug("AuthenticationRepository", "getLimitedAuthenticationToken()")

        return authenticationTokenStore.observe(AuthenticationToken.AuthenticationType.LIMITED)
                .firstOrError()
                .toObservable()
                .flatMap { limitedTokenOrLogin(it) }
    }

    // Without a stored limited token, authenticate first and then observe the store
    private fun limitedTokenOrLogin(it: Option<AuthenticationToken>): Observable<Option<AuthenticationToken>> {
        return if (it.isEmpty()) authenticateLimited().andThen(authenticationTokenStore.observe(AuthenticationToken.AuthenticationType.LIMITED))
        else authenticationTokenStore.observe(AuthenticationToken.AuthenticationType.LIMITED)
    }

    /**
     * A 400 HttpException becomes DeviceException. On success, the response hash is kept for the
     * later e-signature calls and the response code is emitted.
     */
    fun initESignatureLogin(initESignatureData: ESignatureInitData): Single<String> {
        logger.debug("AuthenticationRepository", "initESignatureLogin(), initESignatureData=$initESignatureData")

        return initESignatureLoginService.get().initESignature(InitESignatureRequest(initESignatureData.msisdn, initESignatureData.personalCode)).compose(SingleApiErrorTransformer.create())
                .onErrorResumeNext { exception ->
                    Single.error(if (exception is HttpException && exception.code() == 400) DeviceException() else exception)
                }
                .map(this::handleInitESignatureResponse)
    }

    /**
     * Runs inside map, so eSignatureToken changes only when the Single succeeds. Both hash and
     * code must be present in the response.
     */
    private fun handleInitESignatureResponse(response: InitESignatureResponse): String {
        eSignatureToken = response.hash!!

        return response.code!!
    }

    companion object
}
