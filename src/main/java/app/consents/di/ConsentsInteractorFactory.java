/*
 * Builds the GdprSettingsViewModel for the dependency graph from seven providers: a logger, the
 * stream of all consents, the use case that reads consents for the selected account and Msisdn,
 * the use case that sends answers, a validation exception handler, translations and a text
 * formatter. Callers obtain the factory through create. Each get resolves every provider once and
 * passes the results to newInstance, which calls the view model constructor directly. Nothing is
 * cached here, so every get builds a new view model.
 */
package app.consents.di;

import option.Option;
import app.feature.module.TranslationsProvider;
import app.format.TextFormatter;
import logging.Logger;
import app.usecases.CompletableUseCase;
import app.usecases.SingleUseCase;
import app.usecases.StreamProvider;
import app.validation.PropertyValidationExceptionHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConsentsInteractorFactory implements Factory<GdprSettingsViewModel> {
    private final Provider<Logger> loggerProvider;
    /**
     * Same type that ConsentsObservableFactory produces.
     */
    private final Provider<StreamProvider<Option<GetAllGdprConsentsInteractorResult>>> allConsentsStreamProvider;
    /**
     * Same type that ConsentsStoreFactory produces.
     */
    private final Provider<SingleUseCase<GetGdprConsentsForSelectedAccountAndMsisdnInteractorData, GdprConsentsResult>> getConsentsUseCaseProvider;
    /**
     * Same type that ConsentsSourceFactory produces.
     */
    private final Provider<CompletableUseCase<SendGdprAnswersForSelectedAccountAndMsisdnInteractorData>> sendAnswersUseCaseProvider;
    private final Provider<PropertyValidationExceptionHandler> exceptionHandlerProvider;
    private final Provider<TranslationsProvider> translationsProvider;
    private final Provider<TextFormatter> textFormatterProvider;

    /**
     * Stores the providers without calling them, so nothing is built until get runs. None is
     * checked for null here, so a null provider fails only when get is called.
     */
    public ConsentsInteractorFactory(Provider<Logger> loggerProvider, Provider<StreamProvider<Option<GetAllGdprConsentsInteractorResult>>> allConsentsStreamProvider, Provider<SingleUseCase<GetGdprConsentsForSelectedAccountAndMsisdnInteractorData, GdprConsentsResult>> getConsentsUseCaseProvider, Provider<CompletableUseCase<SendGdprAnswersForSelectedAccountAndMsisdnInteractorData>> sendAnswersUseCaseProvider, Provider<PropertyValidationExceptionHandler> exceptionHandlerProvider, Provider<TranslationsProvider> translationsProvider, Provider<TextFormatter> textFormatterProvider) {
        this.loggerProvider = loggerProvider;
        this.allConsentsStreamProvider = allConsentsStreamProvider;
        this.getConsentsUseCaseProvider = getConsentsUseCaseProvider;
        this.sendAnswersUseCaseProvider = sendAnswersUseCaseProvider;
        this.exceptionHandlerProvider = exceptionHandlerProvider;
        this.translationsProvider = translationsProvider;
        this.textFormatterProvider = textFormatterProvider;
    }

    public static ConsentsInteractorFactory create(Provider<Logger> loggerProvider, Provider<StreamProvider<Option<GetAllGdprConsentsInteractorResult>>> allConsentsStreamProvider, Provider<SingleUseCase<GetGdprConsentsForSelectedAccountAndMsisdnInteractorData, GdprConsentsResult>> getConsentsUseCaseProvider, Provider<CompletableUseCase<SendGdprAnswersForSelectedAccountAndMsisdnInteractorData>> sendAnswersUseCaseProvider, Provider<PropertyValidationExceptionHandler> exceptionHandlerProvider, Provider<TranslationsProvider> translationsProvider, Provider<TextFormatter> textFormatterProvider) {
        return new ConsentsInteractorFactory(loggerProvider, allConsentsStreamProvider, getConsentsUseCaseProvider, sendAnswersUseCaseProvider, exceptionHandlerProvider, translationsProvider, textFormatterProvider);
    }

    /**
     * Static, so callers that already hold instances can build the view model without providers.
     * The argument order must match the GdprSettingsViewModel constructor.
     */
    public static GdprSettingsViewModel newInstance(Logger logger, StreamProvider<Option<GetAllGdprConsentsInteractorResult>> streamProvider, SingleUseCase<GetGdprConsentsForSelectedAccountAndMsisdnInteractorData, GdprConsentsResult> singleUseCase, CompletableUseCase<SendGdprAnswersForSelectedAccountAndMsisdnInteractorData> completableUseCase, PropertyValidationExceptionHandler propertyValidationExceptionHandler, TranslationsProvider translationsProvider, TextFormatter textFormatter) {
        return new GdprSettingsViewModel(logger, streamProvider, singleUseCase, completableUseCase, propertyValidationExceptionHandler, translationsProvider, textFormatter);
    }

    @Override
    public GdprSettingsViewModel get() {
        // The Provider.get calls run left to right in argument order, and each one may build a
        // fresh dependency before the view model exists.
        return newInstance(this.loggerProvider.get(), this.allConsentsStreamProvider.get(), this.getConsentsUseCaseProvider.get(), this.sendAnswersUseCaseProvider.get(), this.exceptionHandlerProvider.get(), this.translationsProvider.get(), this.textFormatterProvider.get());
    }
}
