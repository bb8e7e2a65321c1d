/*
 * Resolves the selected MSISDN once, then follows the repository's stream of all GDPR consent
 * states. Each emission is passed through the injected mapper together with that MSISDN and its
 * account number. A later change of selection does not reach a stream that is already subscribed.
 */
package app.consents.di

import mapper.Mapper
import app.gdpr.GdprRepository
import app.gdpr.GdprState
import app.usecases.StreamProvider
import io.reactivex.Observable
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts
import option.Option
import logging.Logger

/**
 * Returns list of All MSISDN-s with available GDPR consents
 */
class GetAllGdprConsentsInteractor(
    private val logger: Logger,
    private val getAllGdprConsentsMapper: Mapper<GetAllGdprConsentsInteractorData,GetAllGdprConsentsInteractorResult>,
    private val gdprRepository: GdprRepository,
    private val getSelectedMsisdnInteractor: StreamProvider<BillingAccounts.AccountItem.Msisdn>
) : StreamProvider<Option<GetAllGdprConsentsInteractorResult>> {

    /**
     * These helpers take the interactor as a parameter so they can reach its private mapper and
     * repository.
     */
    companion object {
        /**
         * Copies the selected MSISDN's account number and MSISDN string into the mapper input
         * beside the full state list.
         */
        private fun mapToConsentResult(interactor: GetAllGdprConsentsInteractor, selectedMsisdn: BillingAccounts.AccountItem.Msisdn, allGdprStates: List<GdprState>): GetAllGdprConsentsInteractorResult {
            return interactor.getAllGdprConsentsMapper.apply(
                GetAllGdprConsentsInteractorData(
                    allGdprStates = allGdprStates,
                    selectedAccount = selectedMsisdn.accountNumber,
                    selectedMsisdn = selectedMsisdn.msisdn,
                )
            )
        }

        /**
         * The outer map runs once per repository emission; the inner map works on the Option, so
         * the mapper sees only the list of states inside it.
         */
        private fun loadConsentsForMsisdn(interactor: GetAllGdprConsentsInteractor, selectedMsisdn: BillingAccounts.AccountItem.Msisdn): Observable<Option<GetAllGdprConsentsInteractorResult>> {
            return interactor.gdprRepository.getAllGdprConsents()
                .map { it.map { mapToConsentResult(interactor, selectedMsisdn, it) } }
        }
    }

    override fun getStream(): Observable<Option<GetAllGdprConsentsInteractorResult>> {
        logger.log("GetAllGdprConsentsInteractor", "getStream()")
        // firstOrError keeps only the first selected MSISDN and signals an error if that stream
        // completes without emitting.
        return getSelectedMsisdnInteractor.getStream().firstOrError()
            .flatMapObservable { loadConsentsForMsisdn(this, it) }
    }
}
