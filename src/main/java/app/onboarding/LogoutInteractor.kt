/*
 * Logs the user out by disabling fingerprint login, removing the authentication token, clearing
 * stored data, setting an empty PIN and turning notifications off.
 */
package app.onboarding

import app.bank.di.SettingsRepository
import app.usecases.CompletableUseCase
import app.usecases.Interactor
import authentication.AuthenticationRepository
import io.reactivex.Completable
import logging.Logger

class LogoutInteractor(
        private val logger: Logger,
        private val authenticationRepository: AuthenticationRepository,
        private val clearDataInteractor: Interactor,
        private val setPinInteractor: CompletableUseCase<String>,
        private val settingsRepository: SettingsRepository,
        private val setNotificationsEnabledInteractor: CompletableUseCase<Boolean>,
) : Interactor {

    private fun resetSettings() {
        settingsRepository.setFingerprintEnabled(false)
    }

    override fun request(): Completable {
        logger.log(TAG, "request()")
        // This runs synchronously inside request(), before anything subscribes. The fingerprint
        // setting is therefore turned off even if the returned Completable is never subscribed to
        // or later fails.
        resetSettings()
        // The four steps run concurrently with no order between them. The merged Completable fails
        // on the first error and disposes the steps that are still running.
        return Completable.mergeArray(
                authenticationRepository.removeAuthenticationToken(),
                clearDataInteractor.request(),
                setPinInteractor.execute(""),
                setNotificationsEnabledInteractor.execute(false)
        )
    }

    companion object {
        private const val TAG = "LogoutInteractor"
    }

}
