/*
 * Updates the passphrase for a billing account and then fetches it again, completing only after
 * both steps finish.
 */
package app.passphrase

import logging.Logger
import app.passphrase2.PassphraseRepository
import app.passphrase2.UpdatePassphraseParams
import app.usecases.CompletableUseCase
import io.reactivex.Completable

class UpdatePassphraseInteractor(
    private val logger: Logger,
    private val passphraseRepository: PassphraseRepository
) : CompletableUseCase<UpdatePassphraseParams> {

    override fun execute(params: UpdatePassphraseParams): Completable {
        logger.debug(TAG, "getStream()")
        // andThen subscribes to the fetch only after the update completes; if the update fails,
        // the fetch never runs and the error reaches the caller.
        return passphraseRepository.updatePassphrase(params.billingAccount, params.passphrase)
            .andThen(passphraseRepository.fetchPassphrase(params.billingAccount))
    }

    companion object {
        private const val TAG = "UpdatePassphraseInteractor"
    }
}
