/*
 * Starts a bank-link authorization for a chosen bank: fetch maps each supported BankType to the
 * matching init call on the bank service and returns that Single, and getSingle forwards to fetch.
 * The caller receives the authorization that later supplies the session and account ids for login.
 */
package app.banklink2

import app.bank.BankType
import app.bank.BanklinkAuthorization
import app.bank.BanklinkServices
import logging.Logger
import app.usecases.SingleUseCase
import io.reactivex.Single

class InitBanklinkInteractor(private val logger: Logger,
                             private val banklinkRepository: BanklinkServices) : SingleUseCase<BankType, BanklinkAuthorization> {
    companion object {
        private const val TAG = "InitBanklinkInteractor"
    }

    override fun fetch(params: BankType): Single<BanklinkAuthorization> {
        logger.debug(TAG, "getSingle(), params=$params")
        return when (params) {
            BankType.CITADELE -> banklinkRepository.citadeleInit()
            BankType.SWEDBANK -> banklinkRepository.swedbankInit()
            BankType.SEB -> banklinkRepository.sebInit()
            BankType.LUMINOR_DNB -> banklinkRepository.dnbInit()
            BankType.FAKE_BANK -> banklinkRepository.fakeInit()
            else -> {
                throw RuntimeException("No bank selected!")
            }
        }
    }

    /** The name the authorize view model calls. */
    fun getSingle(params: BankType): Single<BanklinkAuthorization> = fetch(params)
}
