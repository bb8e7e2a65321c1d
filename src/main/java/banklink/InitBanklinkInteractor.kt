/*
 * Starts a banklink verification by choosing which BanklinkServices call supplies the
 * authorization Single for the bank type passed in. Each supported bank maps to its own call, and
 * LUMINOR_DNB uses authorizeBanklink.
 */
package banklink

import app.bank.BankType
import app.bank.BanklinkAuthorization
import app.bank.BanklinkServices

import app.usecases.SingleUseCase

import io.reactivex.Single

import logging.Logger

class InitBanklinkInteractor(
    private val logger: Logger,
    private val banklinkRepository: BanklinkServices
) : SingleUseCase<BankType, BanklinkAuthorization> {

    override fun fetch(params: BankType): Single<BanklinkAuthorization> {
        logger.debug("InitBanklinkInteractor", "getSingle(), params=$params")
        // Any unlisted value, NONE included, throws as soon as fetch is called, before any Single
        // exists, so a subscriber's error callback never receives it.
        return when (params) {
            BankType.SWEDBANK -> banklinkRepository.swedbankVerification()
            BankType.SEB -> banklinkRepository.sebVerification()
            BankType.LUMINOR_DNB -> banklinkRepository.authorizeBanklink()
            BankType.CITADELE -> banklinkRepository.citadeleVerification()
            BankType.FAKE_BANK -> banklinkRepository.fakeVerification()
            else -> throw RuntimeException("No bank selected!")
        }
    }

    companion object
}
