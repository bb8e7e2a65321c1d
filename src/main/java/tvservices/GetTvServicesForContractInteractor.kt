/*
 * Narrows the TV services stream to the products that belong to the selected msisdn. It recombines
 * the latest services resource with the latest selected msisdn whenever either one changes.
 */
package tvservices

import app.injection4.Resource
import app.usecases.StreamProvider
import io.reactivex.Observable
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn
import logging.Logger

class GetTvServicesForContractInteractor(
    private val logger: Logger,
    private val getTvServicesInteractor: StreamProvider<Resource<TvServices>>,
    private val getSelectedMsisdnInteractor: StreamProvider<Msisdn>,
) : StreamProvider<Resource<TvServices>> {

    private fun filterTvServicesByMsisdn(
        tvServicesResource: Resource<TvServices>,
        msisdn: Msisdn
    ): Resource<TvServices> {
        // Keeps only products whose email field equals the msisdn string. With no match the
        // resource carries an empty product list, and the other TvServices fields are copied
        // unchanged.
        return tvServicesResource.map { tvServices ->
            tvServices.copy(
                tvServiceProducts = tvServices.tvServiceProducts
                    .filter { tvServiceProduct -> tvServiceProduct.email == msisdn.msisdn }
            )
        }
    }

    override fun getStream(): Observable<Resource<TvServices>> {
        logger.log(logKey, "getStream() $this")

        // No output appears until both streams have emitted.
        return Observable
            .combineLatest(
                getTvServicesInteractor.getStream(),
                getSelectedMsisdnInteractor.getStream(),
                ::filterTvServicesByMsisdn
            )
    }

    companion object {
        private const val logKey = "GetTvServicesForContractInteractor"
    }
}
