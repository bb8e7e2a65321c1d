/*
 * Emits whether the passphrase for the given params may be shown and, if so, its text. Each
 * ownership value from the injected use case picks the path. Owners get the repository passphrase
 * as Passphrase(true, text), and others get Passphrase(false) at once.
 */
package app.passphrase

import app.error.SessionException
import logging.Logger
import app.passphrase2.Passphrase as StoredPassphrase
import app.passphrase2.PassphraseRepository
import app.usecases.StreamUseCase
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class GetPassphraseInteractor(
    private val logger: Logger,
    private val getIsBillingAccountOwnerInteractor: StreamUseCase<String, Boolean>,
    private val passphraseRepository: PassphraseRepository
) : StreamUseCase<String, Passphrase> {
    override fun observe(params: String): Observable<Passphrase> {
        logger.log("GetPassphraseInteractor", "getStream(), params=$params")
        return getIsBillingAccountOwnerInteractor.observe(params)
            .switchMap {
                fetchPassphrase(params, it)
            }
    }

    private fun fetchPassphrase(params: String, isOwner: Boolean): ObservableSource<Passphrase> =
        if (isOwner) {
            passphraseRepository.getPassphrase(params)
                .map { it.toPassphrase() }
                .onErrorResumeNext(Function<Throwable, ObservableSource<Passphrase>> { handlePassphraseError(it) })
        } else {
            Observable.just(Passphrase(false))
        }

    private fun StoredPassphrase.toPassphrase() = Passphrase(true, passphrase)

    /**
     * A SessionException becomes a not-displayable result, while any other error still ends the
     * stream.
     */
    private fun handlePassphraseError(throwable: Throwable): ObservableSource<Passphrase> =
        if (throwable is SessionException) Observable.just(Passphrase(false)) else Observable.error(
            throwable
        )

    companion object
}
