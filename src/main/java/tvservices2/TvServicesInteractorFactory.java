/*
 * Builds TvServicesTransactionsInteractor objects for Dagger's Factory contract from six
 * providers. They supply a Logger, a CalendarDataSource, a DraneToDataSource, streams of
 * AccountItem and of AccountItem.Msisdn, and a mapper from TvServicesTransactionsEntity to
 * TvServicesTransactions. The constructor and create only store the providers. get resolves all
 * six and newInstance forwards them positionally, so each get yields a new interactor.
 */
package tvservices2;

import mapper.Mapper;
import app.draneto.TvServicesTransactionsEntity;
import app.draneto.DraneToDataSource;
import app.usecases.StreamProvider;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem;
import dagger.internal.Factory;
import logging.Logger;
import javax.inject.Provider;

public final class TvServicesInteractorFactory implements Factory<TvServicesTransactionsInteractor> {

    private final Provider<Logger> clientProvider;

    private final Provider<CalendarDataSource> calendarSourceProvider;

    private final Provider<DraneToDataSource> configProvider;

    /**
     * Both stream providers are StreamProvider and differ only by type argument. This one streams
     * whole AccountItem values, the next only AccountItem.Msisdn values.
     */
    private final Provider<StreamProvider<AccountItem>> billingProvider;

    private final Provider<StreamProvider<AccountItem.Msisdn>> paymentProvider;

    /**
     * Maps TvServicesTransactionsEntity to TvServicesTransactions. TvServicesPresenterFactory
     * streams the same TvServicesTransactions type inside Resource.
     */
    private final Provider<Mapper<TvServicesTransactionsEntity, TvServicesTransactions>> presenterProvider;

    public TvServicesInteractorFactory(
            Provider<Logger> clientProvider,
            Provider<CalendarDataSource> calendarSourceProvider,
            Provider<DraneToDataSource> configProvider,
            Provider<StreamProvider<AccountItem>> billingProvider,
            Provider<StreamProvider<AccountItem.Msisdn>> paymentProvider,
            Provider<Mapper<TvServicesTransactionsEntity, TvServicesTransactions>> presenterProvider) {
        this.clientProvider = clientProvider;
        this.calendarSourceProvider = calendarSourceProvider;
        this.configProvider = configProvider;
        this.billingProvider = billingProvider;
        this.paymentProvider = paymentProvider;
        this.presenterProvider = presenterProvider;
    }

    public static TvServicesInteractorFactory create(
            Provider<Logger> clientProvider,
            Provider<CalendarDataSource> calendarSourceProvider,
            Provider<DraneToDataSource> configProvider,
            Provider<StreamProvider<AccountItem>> billingProvider,
            Provider<StreamProvider<AccountItem.Msisdn>> paymentProvider,
            Provider<Mapper<TvServicesTransactionsEntity, TvServicesTransactions>> presenterProvider) {
        return new TvServicesInteractorFactory(clientProvider, calendarSourceProvider, configProvider, billingProvider, paymentProvider, presenterProvider);
    }

    /**
     * Argument order follows the interactor constructor: logger, calendar source,
     * DraneToDataSource, account stream, Msisdn stream, mapper.
     */
    public static TvServicesTransactionsInteractor newInstance(Logger client, CalendarDataSource calendarSource, DraneToDataSource configuration, StreamProvider<AccountItem> billing, StreamProvider<AccountItem.Msisdn> payment, Mapper<TvServicesTransactionsEntity, TvServicesTransactions> presenter) {
        return new TvServicesTransactionsInteractor(client, calendarSource, configuration, billing, payment, presenter);
    }

    /**
     * Each call resolves every provider again and returns a new interactor.
     */
    @Override
    public TvServicesTransactionsInteractor get() {
        return newInstance(clientProvider.get(), calendarSourceProvider.get(), configProvider.get(), billingProvider.get(), paymentProvider.get(), presenterProvider.get());
    }

}
