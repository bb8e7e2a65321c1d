/*
 * Saves profile edits for the current user. fetch takes the first user the repository emits and
 * compares it with the params. An e-mail change alone goes to postChangeEmail, a name or surname
 * change alone goes to updateUser, and anything else runs both in order. Each flow succeeds with a
 * fixed key string naming what changed, and replaces any repository error with its own exception
 * type.
 */
package app.profile

import app.error.AuthException
import app.error.ConfigException
import app.error.LimitException
import app.error.PaymentException
import io.reactivex.Completable
import io.reactivex.Single
import logging.Logger
import app.user2.User
import app.user2.UserRepository
import changeemail.PostChangeEmailBody
import user.UserUpdateRequest
import app.usecases.SingleUseCase

class ChangeUserProfileSettingsInteractor constructor(
    private val logger: Logger,
    private val userRepository: UserRepository
) : SingleUseCase<ProfileSettingsParams, String> {

    /**
     * Whatever the cause, a failed e-mail request reaches the subscriber as PaymentException.
     */
    private fun updateEmail(email: String): Single<String> {
        return userRepository.postChangeEmail(PostChangeEmailBody(email))
            .toSingle { getEmailUpdatedMessageKey() }
            .onErrorResumeNext(Single.error(PaymentException()))
    }

    /**
     * Sends the new name and surname with the user's current e-mail and chosenType, so only the
     * name fields change; any failure becomes LimitException.
     */
    private fun updateFullName(params: ProfileSettingsParams, user: User): Single<String> {
        return userRepository.updateUser(
            UserUpdateRequest(
                params.name,
                params.surname,
                user.email,
                user.chosenType
            )
        )
            .toSingle { getFullNameUpdatedMessageKey() }
            .onErrorResumeNext(Single.error(LimitException()))
    }

    /**
     * A failed name save surfaces as AuthException and the e-mail change never starts; a failed
     * e-mail change surfaces as ConfigException.
     */
    private fun updateNameAndEmail(params: ProfileSettingsParams, user: User): Single<String> {
        // The name is saved first: the e-mail change then saves the cached user again, which must
        // already hold the new name (run together, it could save the old one over it). The result
        // succeeds only if both complete, and the first error ends it.
        return Completable.concatArray(
            userRepository.updateUser(
                UserUpdateRequest(
                    params.name,
                    params.surname,
                    user.email,
                    user.chosenType
                )
            )
                .onErrorResumeNext { Completable.error(AuthException()) },
            userRepository.postChangeEmail(PostChangeEmailBody(params.email))
                .onErrorResumeNext { Completable.error(ConfigException()) }
        )
            .toSingle { getUpdatedMessageKey() }
    }

    private fun chooseUpdateFlow(params: ProfileSettingsParams, user: User): Single<String> {
        // Example: stored Anna with e-mail a@x and params Anna with b@x give emailChanged true and
        // fullNameChanged false, so only updateEmail runs.
        val emailChanged = user.email != params.email
        val fullNameChanged = user.name != params.name || user.surname != params.surname

        return when {
            emailChanged && !fullNameChanged -> updateEmail(params.email)
            !emailChanged && fullNameChanged -> updateFullName(params, user)
            // Both changed, or neither
            else -> updateNameAndEmail(params, user)
        }
    }

    override fun fetch(params: ProfileSettingsParams): Single<String> {
        logger.log("ChangeUserProfileSettingsInteractor", "getSingle()")
        // firstOrError takes one snapshot of the user stream and fails if the stream completes
        // without a user; later emissions do not restart the update.
        return userRepository.user.firstOrError()
            .flatMap { chooseUpdateFlow(params, it) }
    }

    companion object {
        private fun getEmailUpdatedMessageKey(): String {
            return "profile_settings_email_updated"
        }

        private fun getFullNameUpdatedMessageKey(): String {
            return "profile_settings_full_name_updated"
        }

        private fun getUpdatedMessageKey(): String {
            return "profile_settings_updated"
        }
    }
}
