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

import se.d_2;

import xf.a_2;

/**
 * Builds a fresh EsimViewModel on every get call; it holds providers rather than instances so each
 * dependency is resolved only when a model is made.
 */
public final class RegisterModelFactory implements d_2<EsimViewModel> {
    private final a_2<Logger> vpApi;
    private final a_2<StreamProvider<NumberDuplicate>> sessionProvider;
    private final a_2<MsisdnValidator> repositoryProvider;
    /**
     * Two providers share the Interactor type, so their order in every argument list decides which
     * one reaches which EsimViewModel parameter.
     */
    private final a_2<Interactor> schedulerProvider;
    private final a_2<CompletableUseCase<String>> stringsProvider;
    private final a_2<TranslationsProvider> navigatorProvider;
    private final a_2<Interactor> analyticsProvider;
    private final a_2<PropertyValidationExceptionHandler> tariffProvider;
    private final a_2<TextFormatter> userProvider;
    private final a_2<CountryCode> configProvider;
    private final a_2<ErrorView> resourceProvider;

    /**
     * The field names do not describe what they hold; the type and position of each parameter are
     * what matter.
     */
    public RegisterModelFactory(a_2<Logger> vpApi, a_2<StreamProvider<NumberDuplicate>> sessionProvider, a_2<MsisdnValidator> repositoryProvider, a_2<Interactor> schedulerProvider, a_2<CompletableUseCase<String>> stringsProvider, a_2<TranslationsProvider> navigatorProvider, a_2<Interactor> analyticsProvider, a_2<PropertyValidationExceptionHandler> tariffProvider, a_2<TextFormatter> userProvider, a_2<CountryCode> configProvider, a_2<ErrorView> resourceProvider) {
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

    public static RegisterModelFactory create(a_2<Logger> vpApi, a_2<StreamProvider<NumberDuplicate>> sessionProvider, a_2<MsisdnValidator> repositoryProvider, a_2<Interactor> schedulerProvider, a_2<CompletableUseCase<String>> stringsProvider, a_2<TranslationsProvider> navigatorProvider, a_2<Interactor> analyticsProvider, a_2<PropertyValidationExceptionHandler> tariffProvider, a_2<TextFormatter> userProvider, a_2<CountryCode> configProvider, a_2<ErrorView> resourceProvider) {
        return new RegisterModelFactory(vpApi, sessionProvider, repositoryProvider, schedulerProvider, stringsProvider, navigatorProvider, analyticsProvider, tariffProvider, userProvider, configProvider, resourceProvider);
    }

    /**
     * Argument order must match the EsimViewModel constructor exactly, since the two Interactor
     * parameters cannot be told apart by type.
     */
    public static EsimViewModel newInstance(Logger vpApi, StreamProvider<NumberDuplicate> sessionProvider, MsisdnValidator repositoryProvider, Interactor schedulerProvider, CompletableUseCase<String> stringsProvider, TranslationsProvider navigatorProvider, Interactor analyticsProvider, PropertyValidationExceptionHandler tariffProvider, TextFormatter userProvider, CountryCode configProvider, ErrorView resourceProvider) {
        return new EsimViewModel(vpApi, sessionProvider, repositoryProvider, schedulerProvider, stringsProvider, navigatorProvider, analyticsProvider, tariffProvider, userProvider, configProvider, resourceProvider);
    }

    @Override
    public EsimViewModel get() {
        // Calls every provider once per model, in declaration order, so any provider that creates
        // new objects gives each model its own copy.
        return newInstance(vpApi.get(), sessionProvider.get(), repositoryProvider.get(), schedulerProvider.get(), stringsProvider.get(), navigatorProvider.get(), analyticsProvider.get(), tariffProvider.get(), userProvider.get(), configProvider.get(), resourceProvider.get());
    }
}
