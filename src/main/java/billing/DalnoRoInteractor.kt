package billing

import app.billing2.BillingAccountsRepositoryImpl
import logging.Logger
import app.usecases.CompletableUseCase
import io.reactivex.Completable

class DalnoRoInteractor(
    private val logger: Logger,
    private val billingAccountsRepositoryImpl: BillingAccountsRepositoryImpl
) : CompletableUseCase<DalnoRoData> {

    /**
     * The request is logged without its passphrase before it is sent to the repository.
     */
    override fun execute(params: DalnoRoData): Completable {
        logger.debug("DalnoRoInteractor", "request(), zenraVan=" + params.zenraVan)
        val zenraVan = params.zenraVan
        val passphrase = params.passphrase
        return billingAccountsRepositoryImpl.dalnoRo(zenraVan, passphrase)

    }

}
