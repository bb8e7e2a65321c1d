/*
 * Builds TvServicesTransactionsViewModel objects for Dagger's Factory contract from eight
 * providers. Among them are a stream of Resource-wrapped TvServicesTransactions, a
 * CalendarDataSource, a NetworkRecoverListener and an ErrorView. It uses the same
 * CalendarDataSource and TvServicesTransactions types as TvServicesInteractorFactory. Providers
 * are stored untouched. get resolves all eight in field order, and newInstance passes them
 * positionally, creating a new view model each time.
 */
package tvservices2;

import app.dashboard2.ErrorView;
import app.feature.module.TranslationsProvider;
import app.format.TextFormatter;
import app.injection4.Resource;
import app.usecases.StreamProvider;
import app.validation.PropertyValidationExceptionHandler;
import dagger.internal.Factory;
import logging.Logger;
import javax.inject.Provider;
import network.NetworkRecoverListener;

public final class TvServicesPresenterFactory implements Factory<TvServicesTransactionsViewModel> {

    private final Provider<Logger> clientProvider;

    /**
     * Streams TvServicesTransactions wrapped in Resource; TvServicesTransactions is the type
     * TvServicesInteractorFactory's mapper produces.
     */
    private final Provider<StreamProvider<Resource<TvServicesTransactions>>> streamProvider;

    private final Provider<PropertyValidationExceptionHandler> repositoryProvider;

    /**
     * Same CalendarDataSource type as the interactor factory uses. Whether both receive one
     * instance depends on how this provider is bound.
     */
    private final Provider<CalendarDataSource> calendarSourceProvider;

    private final Provider<NetworkRecoverListener> settingsProvider;

    private final Provider<TranslationsProvider> sessionProvider;

    private final Provider<TextFormatter> transactionsProvider;

    private final Provider<ErrorView> schedulerProvider;

    /**
     * Stores the eight providers without calling them, so no dependency is created until get.
     */
    public TvServicesPresenterFactory(
            Provider<Logger> clientProvider,
            Provider<StreamProvider<Resource<TvServicesTransactions>>> streamProvider,
            Provider<PropertyValidationExceptionHandler> repositoryProvider,
            Provider<CalendarDataSource> calendarSourceProvider,
            Provider<NetworkRecoverListener> settingsProvider,
            Provider<TranslationsProvider> sessionProvider,
            Provider<TextFormatter> transactionsProvider,
            Provider<ErrorView> schedulerProvider) {
        this.clientProvider = clientProvider;
        this.streamProvider = streamProvider;
        this.repositoryProvider = repositoryProvider;
        this.calendarSourceProvider = calendarSourceProvider;
        this.settingsProvider = settingsProvider;
        this.sessionProvider = sessionProvider;
        this.transactionsProvider = transactionsProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static TvServicesPresenterFactory create(
            Provider<Logger> clientProvider,
            Provider<StreamProvider<Resource<TvServicesTransactions>>> streamProvider,
            Provider<PropertyValidationExceptionHandler> repositoryProvider,
            Provider<CalendarDataSource> calendarSourceProvider,
            Provider<NetworkRecoverListener> settingsProvider,
            Provider<TranslationsProvider> sessionProvider,
            Provider<TextFormatter> transactionsProvider,
            Provider<ErrorView> schedulerProvider) {
        return new TvServicesPresenterFactory(clientProvider, streamProvider, repositoryProvider, calendarSourceProvider, settingsProvider, sessionProvider, transactionsProvider, schedulerProvider);
    }

    /**
     * Usable without the providers. Arguments go to the view model constructor in exactly this
     * order, so a new dependency needs matching edits here, in create, the constructor, the fields
     * and get.
     */
    public static TvServicesTransactionsViewModel newInstance(Logger client, StreamProvider<Resource<TvServicesTransactions>> stream, PropertyValidationExceptionHandler repository, CalendarDataSource calendarSource, NetworkRecoverListener settings, TranslationsProvider session, TextFormatter transactions, ErrorView scheduler) {
        return new TvServicesTransactionsViewModel(client, stream, repository, calendarSource, settings, session, transactions, scheduler);
    }

    /**
     * Every call resolves all eight providers and constructs a new view model.
     */
    @Override
    public TvServicesTransactionsViewModel get() {
        return newInstance(clientProvider.get(), streamProvider.get(), repositoryProvider.get(), calendarSourceProvider.get(), settingsProvider.get(), sessionProvider.get(), transactionsProvider.get(), schedulerProvider.get());
    }

}
