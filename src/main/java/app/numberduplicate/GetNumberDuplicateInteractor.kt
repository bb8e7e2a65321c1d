/*
 * Builds a live stream of number-duplicate state for whichever number is currently selected. Each
 * new selection restarts the pipeline. The pipeline fetches that number's duplicate data and joins
 * it, through the injected four-argument mapper, with the number itself, the tariff-plan edit
 * permission flag and the single-number flag.
 */
package app.numberduplicate

import app.injection5.NumberDuplicate
import io.reactivex.Observable
import logging.Logger
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem
import io.reactivex.functions.Function4 as Mapper4
import app.numberduplicate2.NumberDuplicateEntity
import app.numberduplicate2.NumberDuplicateRemoteSource
import option.OptionalValueTransformer
import app.usecases.StreamProvider

class GetNumberDuplicateInteractor(
        private val logger: Logger,
        private val getSelectedMsisdnInteractor: StreamProvider<AccountItem.Msisdn>,
        private val hasTariffPlansEditPermissionInteractor: StreamProvider<Boolean>,
        private val numberDuplicateMapper: Mapper4<NumberDuplicateEntity, AccountItem.Msisdn, Boolean, Boolean, NumberDuplicate>,
        private val getIsSingleNumberInteractor: StreamProvider<Boolean>,
        private val numberDuplicateRepository: NumberDuplicateRemoteSource,
) : StreamProvider<NumberDuplicate?> {
    override fun getStream(): Observable<NumberDuplicate?> {
            logger.log("GetNumberDuplicateInteractor", "getStream()")

            // switchMap disposes the previous number's combination when the selection changes, so
            // old duplicate data stops being mapped once a new number is picked. combineLatest
            // emits only after all four sources have emitted, then again whenever any of them
            // emits. The repository result first passes through OptionalValueTransformer.
            return getSelectedMsisdnInteractor.stream.switchMap { msisdn ->
                Observable.combineLatest(
                        numberDuplicateRepository
                                .getNumberDuplicateData(msisdn.merchantNumber, msisdn.msisdn, msisdn.cardType, msisdn.getTariffType().isGo3())
                                .compose(OptionalValueTransformer.create()),
                        Observable.just(msisdn),
                        hasTariffPlansEditPermissionInteractor.stream,
                        getIsSingleNumberInteractor.stream,
                        numberDuplicateMapper
                )
            }
        }
}
