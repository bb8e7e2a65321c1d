/*
 * Supplies the objects the number-selection screen uses. It hands back the given view model as a
 * plain ViewModel and builds the query interactor from its five dependencies. It builds the
 * selection interactor from the logger and the repository. Each provider only forwards its
 * arguments and keeps no instance, so every call to an interactor provider creates a new object.
 */
package app.msisdn.di

import mapper.Mapper
import androidx.lifecycle.ViewModel
import app.billing2.BillingAccountsRepository
import app.search.SearchData
import app.usecases.CompletableUseCase
import app.usecases.StreamProvider
import app.usecases.ValueUseCase
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn
import logging.Logger

class ZensaNexModule {

    /**
     * Returns the same instance, typed up to ViewModel, so consumers depend only on the base type.
     */
    fun provideViewModel(
        zensaNexViewModel: ZensaNexViewModel
    ): ViewModel {
        return zensaNexViewModel
    }

    /**
     * Returns the concrete QueryMsisdnsInteractor type, not its StreamUseCase interface.
     */
    fun provideQueryMsisdnsInteractor(
        logger: Logger,
        billingAccountsRepository: BillingAccountsRepository,
        msisdnsMapper: Mapper<List<AccountItem>, ArrayList<Msisdn>>,
        getSelectedBillingAccountInteractor: StreamProvider<AccountItem>,
        getIsTextFoundInSearchInteractor: ValueUseCase<SearchData, Boolean>,
    ) : QueryMsisdnsInteractor {
        return QueryMsisdnsInteractor(
            logger = logger,
            billingAccountsRepository = billingAccountsRepository,
            msisdnsMapper = msisdnsMapper,
            getSelectedBillingAccountInteractor = getSelectedBillingAccountInteractor,
            getIsTextFoundInSearchInteractor = getIsTextFoundInSearchInteractor
        )
    }

    /**
     * Returns the interface type, so callers can reach only execute with a number string.
     */
    fun provideSetMsisdnSelectedInteractor(
        logger: Logger,
        billingAccountsRepository: BillingAccountsRepository,
    ) : CompletableUseCase<String> {
        return SetMsisdnSelectedInteractor(
            logger = logger,
            billingAccountsRepository = billingAccountsRepository
        )
    }

    companion object
}
