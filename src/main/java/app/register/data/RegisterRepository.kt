package app.register.data

import mapper.BiMapper
import app.cache.SingleValueCache
import app.error.ErrorException
import app.errors.CompletableApiErrorTransformer
import app.errors.SingleApiErrorTransformer
import app.register.model.SocialNetwork
import emailauth.EmailRegisterData
import emailauth.SocialRegisterData
import emailregister.EmailRegisterRequest
import io.reactivex.Completable
import io.reactivex.Single
import registerresponse.EmailRegisterResponse
import lv.bite.manabite.network.services.limitedapi.register.email.EmailRegisterService
import lv.bite.manabite.network.services.limitedapi.register.resend.ResendEmailVerificationService
import lv.bite.manabite.network.services.limitedapi.register.social.SocialRegisterService
import lv.bite.manabite.network.services.limitedapi.register.verifyemail.VerifyEmailService
import resendemail.ResendEmailVerificationRequest
import socialregister.SocialRegisterRequest
import retrofit2.HttpException
import retrofit2.Response
import logging.Logger
import java.net.HttpURLConnection

class RegisterRepository
(
        private val logger: Logger,
        private val emailRegisterService: EmailRegisterService,
        private val socialRegisterService: SocialRegisterService,
        private val resendEmailVerificationService: ResendEmailVerificationService,
        private val verifyEmailService: VerifyEmailService,
        private val registerPayloadStore: SingleValueCache<RegisterPayload>,
        private val registerPayloadMapper: BiMapper<Response<EmailRegisterResponse>, SocialNetwork, RegisterPayload>
) {

  /**
   * Email and password of the last successful registration request.
   */
  var cachedEmail = ""
    private set
  var cachedPassword = ""
    private set

  // Credentials are cached before the status code is checked, so a non-2xx response still
  // overwrites cachedEmail and cachedPassword.
  fun registerEmail(emailRegisterData: EmailRegisterData)
      : Single<RegisteredUserType> {

    logger.debug(TAG, "registerEmail(), email=${emailRegisterData.email}")

    return emailRegisterService.register(EmailRegisterRequest(emailRegisterData.email, emailRegisterData.password))
        .compose(SingleApiErrorTransformer.create())
        .doOnSuccess {
          cachedEmail = emailRegisterData.email
          cachedPassword = emailRegisterData.password
        }
        .flatMap {
          // Email registration always stores its payload with SocialNetwork.NONE.
          registeredUserTypeOrError(it, SocialNetwork.NONE)
        }
        .compose(SingleApiErrorTransformer.create())
  }

  // Unlike registerEmail, the error transformer runs only after mapping, so transport errors reach
  // the caching step untransformed.
  fun registerSocial(socialRegisterData: SocialRegisterData): Single<RegisteredUserType> {

    logger.debug(TAG, "registerEmail(), email=${socialRegisterData.email}, type=${socialRegisterData.type}")

    return socialRegisterService.register(SocialRegisterRequest(socialRegisterData.email, socialRegisterData.password, socialRegisterData.type.socialNetwork, socialRegisterData.id))
        .doOnSuccess{
          cachedEmail = socialRegisterData.email
          cachedPassword = socialRegisterData.password
        }
        .flatMap { registeredUserTypeOrError(it, socialRegisterData.type) }
        .compose(SingleApiErrorTransformer.create())
  }

  // Uses whatever payload is stored; with nothing stored the request is sent with an empty token.
  fun resendEmailVerification(): Completable {

    logger.debug(TAG, "registerEmail()")

    return getPayload()
        .flatMapCompletable {
          resendEmailVerificationService.resend(ResendEmailVerificationRequest(it.payload))
              .compose(CompletableApiErrorTransformer.create())
        }
  }

  // Takes only the first emission; an empty Option becomes a placeholder payload with an empty
  // token and NONE rather than an error.
  fun getPayload(): Single<RegisterPayload> {

    logger.debug(TAG, "getPayload()")

    return registerPayloadStore.observe().firstOrError()
        .map { it.getOrElse { RegisterPayload(payload = "", socialNetwork = SocialNetwork.NONE) } }
  }

  fun verifyEmail(hash: String): Completable {

    logger.debug(TAG, "verifyEmail()")

    return verifyEmailService.verify(hash)
        .compose(CompletableApiErrorTransformer.create())
        .onErrorResumeNext { throwable ->
          when (throwable) {
            is HttpException -> when (throwable.code()) {
              // A 400 is unwrapped into ErrorException carrying the server's message; an absent
              // error body is parsed as an empty string.
              HttpURLConnection.HTTP_BAD_REQUEST -> {
                val errorMessage = ServerError.fromJson(throwable.response()?.errorBody()?.string() ?: "").message
                Completable.error(ErrorException(errorMessage))
              }
              else -> Completable.error(throwable)
            }
            else -> Completable.error(throwable)
          }
        }
  }

  // Only 200 and 201 are accepted; the payload is saved before the user type is emitted, so
  // subscribers see the type only after the save completes.
  private fun registeredUserTypeOrError(registerResponse: Response<EmailRegisterResponse>, socialNetwork: SocialNetwork): Single<RegisteredUserType> {

    logger.debug(TAG, "getRegisteredUserTypeOrError(), registerResponse=$registerResponse, socialNetwork=$socialNetwork")

    return when (registerResponse.code()) {
      HttpURLConnection.HTTP_OK,
      HttpURLConnection.HTTP_CREATED -> Single.fromCallable { registerPayloadMapper.map(registerResponse, socialNetwork) }
          .flatMap { registerPayload: RegisterPayload ->
            registerPayloadStore.save(registerPayload)
                .andThen(registeredUserTypeByCode(registerResponse.code()))
          }
      else -> Single.error(HttpException(registerResponse))
    }
  }

  // 200 means NOT_BITE and 201 means BITE; any other code is an error even though the caller
  // already filtered to these two.
  private fun registeredUserTypeByCode(code: Int): Single<RegisteredUserType> {

    logger.debug(TAG, "getRegisteredUserType(), code=$code")

    return when (code) {
      HttpURLConnection.HTTP_OK -> Single.just(RegisteredUserType.NOT_BITE)
      HttpURLConnection.HTTP_CREATED -> Single.just(RegisteredUserType.BITE)
      else -> Single.error(RuntimeException("Expected 200 or 201 HTTP code"))
    }
  }

  companion object {
    private const val TAG = "RegisterRepository"
  }
}
