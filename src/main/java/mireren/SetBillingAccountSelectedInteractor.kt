package mireren

import app.billing2.BillingAccountsRepository
import io.reactivex.Completable
import logging.Logger
import app.usecases.CompletableUseCase

/**
 * Marks one billing account as selected by delegating straight to the repository.
 */
class SetBillingAccountSelectedInteractor(

    private val logger: Logger,
    private val billingAccountsRepository: BillingAccountsRepository

) : CompletableUseCase<String> {

    companion object {
        private const val TAG = "SetBillingAccountSelectedInteractor"
    }


    /**
     * Sets the billing account given in params as selected.
     *
     * @param params Billing account number to be selected.
     */
    override fun execute(params: String): Completable {
        logger.debug(TAG, "request(), params=$params")

        // Completes or fails exactly as the repository's Completable does; no retry or mapping
        // happens here.
        return billingAccountsRepository.setBillingAccountSelected(params)
    }
}
