/*
 * Builds BillingAccountsInteractor objects for Dagger's Factory contract from three providers: a
 * Logger, a BillingAccountsRepository, and a mapper that turns a List of AccountItem into an
 * ArrayList of AccountItem.Msisdn. Construction only stores the providers. get resolves all three
 * and passes them through newInstance, which code outside the injection graph can also call
 * directly.
 */
package billingaccounts.di;

import mapper.Mapper;
import app.billing2.BillingAccountsRepository;
import java.util.ArrayList;
import java.util.List;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem;
import dagger.internal.Factory;
import logging.Logger;
import javax.inject.Provider;

public final class BillingAccountsFactory implements Factory<BillingAccountsInteractor> {

    private final Provider<Logger> clientProvider;

    private final Provider<BillingAccountsRepository> converterProvider;

    /**
     * The mapper's output type is ArrayList rather than List, so the bound mapper must have
     * exactly this parameterized type.
     */
    private final Provider<Mapper<List<AccountItem>, ArrayList<AccountItem.Msisdn>>> listProvider;

    public BillingAccountsFactory(Provider<Logger> clientProvider,
                                  Provider<BillingAccountsRepository> converterProvider,
                                  Provider<Mapper<List<AccountItem>, ArrayList<AccountItem.Msisdn>>> listProvider) {
        this.clientProvider = clientProvider;
        this.converterProvider = converterProvider;
        this.listProvider = listProvider;
    }

    public static BillingAccountsFactory create(Provider<Logger> clientProvider,
                                                Provider<BillingAccountsRepository> converterProvider,
                                                Provider<Mapper<List<AccountItem>, ArrayList<AccountItem.Msisdn>>> listProvider) {
        return new BillingAccountsFactory(clientProvider, converterProvider, listProvider);
    }

    /**
     * Argument order matches the interactor constructor: logger, repository, then mapper.
     */
    public static BillingAccountsInteractor newInstance(Logger client, BillingAccountsRepository converter, Mapper<List<AccountItem>, ArrayList<AccountItem.Msisdn>> list) {
        return new BillingAccountsInteractor(client, converter, list);
    }

    /**
     * Returns a new interactor each time, built from whatever the three providers supply at that
     * moment.
     */
    @Override
    public BillingAccountsInteractor get() {
        return newInstance(clientProvider.get(), converterProvider.get(), listProvider.get());
    }

}
