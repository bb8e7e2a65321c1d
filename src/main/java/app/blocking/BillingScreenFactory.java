/*
 * Assembles a BlockingViewModel from ten dependencies: a logger, a stream of ServiceBlocking
 * state, a validation error handler, a network recovery listener, two String completable use
 * cases, a String-to-String single use case, translations, an error view and a text formatter.
 * Each provider stays unresolved until get(), which resolves all ten and hands them by position to
 * newInstance, which calls the view model constructor in the same order.
 */
package app.blocking;

import app.dashboard2.ErrorView;

import app.feature.module.TranslationsProvider;

import app.format.TextFormatter;

import app.usecases.CompletableUseCase;

import app.usecases.SingleUseCase;

import app.usecases.StreamProvider;

import app.validation.PropertyValidationExceptionHandler;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

import network.NetworkRecoverListener;

public final class BillingScreenFactory implements Factory<BlockingViewModel> {
    private final Provider<Logger> clientProvider;
    private final Provider<StreamProvider<ServiceBlocking>> stateProvider;
    private final Provider<PropertyValidationExceptionHandler> prefsProvider;
    private final Provider<NetworkRecoverListener> serviceProvider;
    /**
     * Bound to the blockServiceInteractor constructor argument; it has exactly the same type as
     * tokenProvider below, so the compiler cannot catch the two being swapped.
     */
    private final Provider<CompletableUseCase<String>> stringProvider;
    /**
     * Supplies the unblockServiceInteractor argument; keep it in the sixth position of create, the
     * constructor and newInstance.
     */
    private final Provider<CompletableUseCase<String>> tokenProvider;
    /**
     * Feeds getLinkToFullVersionInteractor, a use case mapping one String to another.
     */
    private final Provider<SingleUseCase<String, String>> mapProvider;
    private final Provider<TranslationsProvider> cacheProvider;
    /**
     * Resolved into the ErrorView handed to the view model as its dashboardFragmentListener.
     */
    private final Provider<ErrorView> repositoryProvider;
    private final Provider<TextFormatter> sessionProvider;

    public BillingScreenFactory(Provider<Logger> clientProvider, Provider<StreamProvider<ServiceBlocking>> stateProvider, Provider<PropertyValidationExceptionHandler> prefsProvider, Provider<NetworkRecoverListener> serviceProvider, Provider<CompletableUseCase<String>> stringProvider, Provider<CompletableUseCase<String>> tokenProvider, Provider<SingleUseCase<String, String>> mapProvider, Provider<TranslationsProvider> cacheProvider, Provider<ErrorView> repositoryProvider, Provider<TextFormatter> sessionProvider) {
        this.clientProvider = clientProvider;
        this.stateProvider = stateProvider;
        this.prefsProvider = prefsProvider;
        this.serviceProvider = serviceProvider;
        this.stringProvider = stringProvider;
        this.tokenProvider = tokenProvider;
        this.mapProvider = mapProvider;
        this.cacheProvider = cacheProvider;
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    public static BillingScreenFactory create(Provider<Logger> clientProvider, Provider<StreamProvider<ServiceBlocking>> stateProvider, Provider<PropertyValidationExceptionHandler> prefsProvider, Provider<NetworkRecoverListener> serviceProvider, Provider<CompletableUseCase<String>> stringProvider, Provider<CompletableUseCase<String>> tokenProvider, Provider<SingleUseCase<String, String>> mapProvider, Provider<TranslationsProvider> cacheProvider, Provider<ErrorView> repositoryProvider, Provider<TextFormatter> sessionProvider) {
        return new BillingScreenFactory(clientProvider, stateProvider, prefsProvider, serviceProvider, stringProvider, tokenProvider, mapProvider, cacheProvider, repositoryProvider, sessionProvider);
    }

    /**
     * Builds the view model directly, without providers, for callers that already hold all ten
     * dependencies.
     */
    public static BlockingViewModel newInstance(Logger logger, StreamProvider<ServiceBlocking> getServiceBlockingInteractor, PropertyValidationExceptionHandler validationErrorHandler, NetworkRecoverListener networkRecoverListener, CompletableUseCase<String> blockServiceInteractor, CompletableUseCase<String> unblockServiceInteractor, SingleUseCase<String, String> getLinkToFullVersionInteractor, TranslationsProvider translationsProvider, ErrorView dashboardFragmentListener, TextFormatter stringFormatUtils) {
        return new BlockingViewModel(logger, getServiceBlockingInteractor, validationErrorHandler, networkRecoverListener, blockServiceInteractor, unblockServiceInteractor, getLinkToFullVersionInteractor, translationsProvider, dashboardFragmentListener, stringFormatUtils);
    }

    @Override // javax.inject.Provider
    public BlockingViewModel get() {
        // Resolves every provider on each call, so a new BlockingViewModel is built per get(); the
        // argument order here must match newInstance exactly, because several parameters share a
        // type and a mismatch would still compile.
        return newInstance(this.clientProvider.get(), this.stateProvider.get(), this.prefsProvider.get(), this.serviceProvider.get(), this.stringProvider.get(), this.tokenProvider.get(), this.mapProvider.get(), this.cacheProvider.get(), this.repositoryProvider.get(), this.sessionProvider.get());
    }
}
