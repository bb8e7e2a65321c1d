/*
 * Supplies EsimViewModel objects to Dagger from eleven providers. The constructor and create store
 * them. get reads each provider once and passes the values positionally through newInstance into
 * the view model's constructor. Dependencies include a NumberDuplicate stream, an MSISDN
 * validator, two Interactor instances, a string-based completable use case, translations,
 * validation error handling, text formatting, the country code and an error view.
 */
package app.injection5;

import app.countrycode.CountryCode;
import app.dashboard2.ErrorView;
import app.format.TextFormatter;
import logging.Logger;
import app.feature.module.TranslationsProvider;
import msisdn.MsisdnValidator;
import app.usecases.CompletableUseCase;
import app.usecases.Interactor;
import app.usecases.StreamProvider;
import app.validation.PropertyValidationExceptionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterModelFactory implements Factory<EsimViewModel> {
    private final Provider<Logger> vpApi;
    /**
     * A StreamProvider of NumberDuplicate values, held under a field named sessionProvider.
     */
    private final Provider<StreamProvider<NumberDuplicate>> sessionProvider;
    /**
     * The field named repositoryProvider supplies the MsisdnValidator.
     */
    private final Provider<MsisdnValidator> repositoryProvider;
    /**
     * The first of two Interactor providers. Because both fields share a type, only their position
     * tells them apart.
     */
    private final Provider<Interactor> schedulerProvider;
    private final Provider<CompletableUseCase<String>> stringsProvider;
    private final Provider<TranslationsProvider> navigatorProvider;
    /**
     * The second Interactor provider. It is passed seventh, after the translations provider.
     */
    private final Provider<Interactor> analyticsProvider;
    private final Provider<PropertyValidationExceptionHandler> tariffProvider;
    private final Provider<TextFormatter> userProvider;
    private final Provider<CountryCode> configProvider;
    private final Provider<ErrorView> resourceProvider;

    /**
     * Assignment keeps the parameter order unchanged. Swapping schedulerProvider and
     * analyticsProvider would still compile but would cross the two Interactor dependencies.
     */
    public RegisterModelFactory(Provider<Logger> vpApi, Provider<StreamProvider<NumberDuplicate>> sessionProvider, Provider<MsisdnValidator> repositoryProvider, Provider<Interactor> schedulerProvider, Provider<CompletableUseCase<String>> stringsProvider, Provider<TranslationsProvider> navigatorProvider, Provider<Interactor> analyticsProvider, Provider<PropertyValidationExceptionHandler> tariffProvider, Provider<TextFormatter> userProvider, Provider<CountryCode> configProvider, Provider<ErrorView> resourceProvider) {
        this.vpApi = vpApi;
        this.sessionProvider = sessionProvider;
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.stringsProvider = stringsProvider;
        this.navigatorProvider = navigatorProvider;
        this.analyticsProvider = analyticsProvider;
        this.tariffProvider = tariffProvider;
        this.userProvider = userProvider;
        this.configProvider = configProvider;
        this.resourceProvider = resourceProvider;
    }

    public static RegisterModelFactory create(Provider<Logger> vpApi, Provider<StreamProvider<NumberDuplicate>> sessionProvider, Provider<MsisdnValidator> repositoryProvider, Provider<Interactor> schedulerProvider, Provider<CompletableUseCase<String>> stringsProvider, Provider<TranslationsProvider> navigatorProvider, Provider<Interactor> analyticsProvider, Provider<PropertyValidationExceptionHandler> tariffProvider, Provider<TextFormatter> userProvider, Provider<CountryCode> configProvider, Provider<ErrorView> resourceProvider) {
        return new RegisterModelFactory(vpApi, sessionProvider, repositoryProvider, schedulerProvider, stringsProvider, navigatorProvider, analyticsProvider, tariffProvider, userProvider, configProvider, resourceProvider);
    }

    public static EsimViewModel newInstance(Logger vpApi, StreamProvider<NumberDuplicate> sessionProvider, MsisdnValidator repositoryProvider, Interactor schedulerProvider, CompletableUseCase<String> stringsProvider, TranslationsProvider navigatorProvider, Interactor analyticsProvider, PropertyValidationExceptionHandler tariffProvider, TextFormatter userProvider, CountryCode configProvider, ErrorView resourceProvider) {
        // The view model's constructor receives both Interactor arguments by position: fourth for
        // schedulerProvider and seventh for analyticsProvider.
        return new EsimViewModel(vpApi, sessionProvider, repositoryProvider, schedulerProvider, stringsProvider, navigatorProvider, analyticsProvider, tariffProvider, userProvider, configProvider, resourceProvider);
    }

    @Override
    public EsimViewModel get() {
        // Every provider is called once per get, so each view model gets its own set of resolved
        // values.
        return newInstance(vpApi.get(), sessionProvider.get(), repositoryProvider.get(), schedulerProvider.get(), stringsProvider.get(), navigatorProvider.get(), analyticsProvider.get(), tariffProvider.get(), userProvider.get(), configProvider.get(), resourceProvider.get());
    }
}
