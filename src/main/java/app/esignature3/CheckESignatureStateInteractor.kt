package app.esignature3

import logging.Logger
import app.register.model.RegistrationState
import app.errors.ErrorHandler
import app.usecases.Interactor
import app.usecases.SingleSupplier
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Timed
import java.util.concurrent.TimeUnit

class CheckESignatureStateInteractor(
    private val getESignatureStateInteractor: SingleSupplier<RegistrationState>,
    private val logger: Logger
) : ErrorHandler {

    /**
     * Polls the current E-Signature state every 5 seconds, starting immediately,
     *  and completes with the first state that isn't [RegistrationState.WAITING].
     */
    override fun request(): Completable {
        logger.debug(TAG, "request()")
        // Ticks at 0, 5, 10 s and so on. flatMap lets slow fetches overlap. A WAITING fetch emits
        // nothing, and a failed fetch errors the whole Completable. firstOrError disposes the
        // interval once a state arrives.
        return Observable.interval(5, TimeUnit.SECONDS)
            .startWith(0L)
            .timeInterval()
            .flatMap { pollESignatureState(it) }
            .firstOrError()
            .flatMapCompletable { toCompletable(it) }
    }

    /**
     * Fetches the current E-Signature state and drops it
     *  while it is [RegistrationState.WAITING].
     */
    private fun pollESignatureState(timed: Timed<Long>): Observable<RegistrationState> =
        getESignatureStateInteractor
            .fetch()
            .filter { isNotWaiting(it) }
            .toObservable()

    /**
     * Returns true if the [state] is not [RegistrationState.WAITING].
     */
    private fun isNotWaiting(state: RegistrationState): Boolean =
        state != RegistrationState.WAITING

    /**
     * Returns a [Completable] which will finish successfully
     *  iff our registration state is OK and E-Signature is considered
     *  to have been successful.
     */
    private fun toCompletable(state: RegistrationState): Completable =
        if (state == RegistrationState.OK) Completable.complete() else Completable.error(Exception())

    companion object {
        private const val TAG = "CheckESignatureStateInteractor"
    }
}
