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
        return when (params) {
            BankType.SWEDBANK -> banklinkRepository.swedbankInit()
            BankType.SEB -> banklinkRepository.sebInit()
            BankType.LUMINOR_DNB -> banklinkRepository.dnbInit()
            BankType.CITADELE -> banklinkRepository.citadeleInit()
            BankType.FAKE_BANK -> banklinkRepository.fakeInit()
            else -> throw RuntimeException("No bank selected!")
        }
    }

    companion object
}
