/*
 * Starts a bank-link login for a chosen bank by asking BanklinkServices for the
 * BanklinkAuthorization that the view model later opens.
 */
package app.banklink.login

import app.bank.BankType
import app.bank.BanklinkAuthorization
import app.bank.BanklinkServices
import io.reactivex.Single
import logging.Logger
import app.usecases.SingleUseCase

class InitBanklinkInteractor(private val logger: Logger, private val banklinkRepository: BanklinkServices) :
    SingleUseCase<BankType, BanklinkAuthorization> {
    override fun fetch(params: BankType): Single<BanklinkAuthorization> {
        logger.debug(TAG, "getSingle(), params=$params")
        // The repository's Single is returned as is, so scheduling and error handling are left to
        // the caller.
        return banklinkRepository.dnbVerification(params)
    }

    companion object {
        private const val TAG = "InitBanklinkInteractor"
    }
}
