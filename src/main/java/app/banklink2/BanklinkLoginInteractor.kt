/*
 * Logs in through a bank link: execute sends the login params to the bank service and, only after
 * that completes, fetches the user, so a failed authorization skips the fetch and surfaces as the
 * returned Completable's error.
 */
package app.banklink2

import app.bank.BanklinkLoginParams
import app.bank.BanklinkServices
import logging.Logger
import app.usecases.CompletableUseCase
import app.user2.UserRepository
import io.reactivex.Completable

class BanklinkLoginInteractor(private val logger: Logger,
                              private val banklinkRepository: BanklinkServices,
                              private val userRepository: UserRepository) : CompletableUseCase<BanklinkLoginParams> {
    companion object {
        private const val TAG = "BanklinkLoginInteractor"
    }

    override fun execute(params: BanklinkLoginParams): Completable {
        logger.debug(TAG, "params=$params")
        return banklinkRepository.authorize(params)
            .andThen(userRepository.fetchUser())
    }
}
