/*
 * Enables one additional service for the selected number in the same way as the disable
 * interactor: the account number and number of the first selected Msisdn, the service id and
 * tariffType2.isGo3() go to the repository's enable call.
 */
package additionalservices2

import additionalservices.AdditionalServiceRepository
import app.usecases.CompletableUseCase
import app.usecases.StreamProvider
import io.reactivex.Completable
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn
import logging.Logger

class PutEnableAdditionalServicesInteractor(
    private val logger: Logger,
    private val getSelectedMsisdnInteractor: StreamProvider<Msisdn>,
    private val additionalServiceRepository: AdditionalServiceRepository
) : CompletableUseCase<String> {

    companion object {
        private const val TAG = "PutEnableAdditionalServicesInteractor"
    }

    override fun execute(params: String): Completable {
        logger.debug(TAG, "request()")

        // Nothing reaches the repository until the returned Completable is subscribed; only the
        // first selection is taken, and a stream that completes empty fails the call with
        // NoSuchElementException.
        return getSelectedMsisdnInteractor
            .getStream()
            .firstOrError()
            .flatMapCompletable { selectedMsisdn ->
                additionalServiceRepository.putEnableAdditionalService(
                    selectedMsisdn.accountNumber,
                    selectedMsisdn.msisdn,
                    params,
                    selectedMsisdn.tariffType2.isGo3()
                )
            }
    }
}
