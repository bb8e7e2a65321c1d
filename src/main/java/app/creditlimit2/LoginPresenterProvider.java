/*
 * Builds a new CreditLimitCollapsedViewModel from seven dependencies: a logger, a text formatter,
 * a validation exception handler, a translations provider, stream providers for CreditLimit and
 * CreditLimitSettings, and an ErrorView. The constructor and the Provider-based create only store
 * Providers. get resolves them and hands the values to the instance-based create. Any failure in
 * building a dependency therefore surfaces only when a view model is requested.
 */
package app.creditlimit2;

import app.creditlimit.CreditLimit;
import app.creditlimit.CreditLimitSettings;

import app.dashboard2.ErrorView;

import app.feature.module.TranslationsProvider;

import app.format.TextFormatter;

import javax.inject.Provider;

import dagger.internal.Factory;

import logging.Logger;

import app.usecases.StreamProvider;

import app.validation.PropertyValidationExceptionHandler;

/**
 * Factory for {@link CreditLimitCollapsedViewModel}.
 */
public final class LoginPresenterProvider implements Factory<CreditLimitCollapsedViewModel> {
    /**
     * Several field names differ from the types they hold. For example, stringFormatUtilsProvider
     * supplies a TextFormatter and dashboardFragmentListenerProvider supplies an ErrorView, so go
     * by the types when wiring.
     */
    private final Provider<Logger> loggerProvider;
    private final Provider<TextFormatter> stringFormatUtilsProvider;
    private final Provider<PropertyValidationExceptionHandler> propertyValidationExceptionHandlerProvider;
    private final Provider<TranslationsProvider> translationsProviderProvider;
    /**
     * The two StreamProvider fields differ only in their type argument, CreditLimit versus
     * CreditLimitSettings. Swapping them is a compile error, because the generic types do not
     * match.
     */
    private final Provider<StreamProvider<CreditLimit>> getCreditLimitInteractorProvider;
    private final Provider<StreamProvider<CreditLimitSettings>> getCreditLimitSettingsEntityInteractorProvider;
    private final Provider<ErrorView> dashboardFragmentListenerProvider;

    /**
     * Stores the Providers without calling them or checking them for null.
     */
    public LoginPresenterProvider(
            Provider<Logger> loggerProvider,
            Provider<TextFormatter> stringFormatUtilsProvider,
            Provider<PropertyValidationExceptionHandler> propertyValidationExceptionHandlerProvider,
            Provider<TranslationsProvider> translationsProviderProvider,
            Provider<StreamProvider<CreditLimit>> getCreditLimitInteractorProvider,
            Provider<StreamProvider<CreditLimitSettings>> getCreditLimitSettingsEntityInteractorProvider,
            Provider<ErrorView> dashboardFragmentListenerProvider) {
        this.loggerProvider = loggerProvider;
        this.stringFormatUtilsProvider = stringFormatUtilsProvider;
        this.propertyValidationExceptionHandlerProvider = propertyValidationExceptionHandlerProvider;
        this.translationsProviderProvider = translationsProviderProvider;
        this.getCreditLimitInteractorProvider = getCreditLimitInteractorProvider;
        this.getCreditLimitSettingsEntityInteractorProvider = getCreditLimitSettingsEntityInteractorProvider;
        this.dashboardFragmentListenerProvider = dashboardFragmentListenerProvider;
    }

    /**
     * Static entry point that forwards to the constructor with unchanged argument order. It
     * returns this factory, not the view model.
     */
    public static LoginPresenterProvider create(
            Provider<Logger> loggerProvider,
            Provider<TextFormatter> stringFormatUtilsProvider,
            Provider<PropertyValidationExceptionHandler> propertyValidationExceptionHandlerProvider,
            Provider<TranslationsProvider> translationsProviderProvider,
            Provider<StreamProvider<CreditLimit>> getCreditLimitInteractorProvider,
            Provider<StreamProvider<CreditLimitSettings>> getCreditLimitSettingsEntityInteractorProvider,
            Provider<ErrorView> dashboardFragmentListenerProvider) {
        return new LoginPresenterProvider(loggerProvider, stringFormatUtilsProvider,
                propertyValidationExceptionHandlerProvider, translationsProviderProvider,
                getCreditLimitInteractorProvider, getCreditLimitSettingsEntityInteractorProvider,
                dashboardFragmentListenerProvider);
    }

    /**
     * Overload taking resolved instances. It constructs a new view model on each call, passing the
     * seven values in the order the view model constructor expects. No argument is checked for
     * null here.
     */
    public static CreditLimitCollapsedViewModel create(
            Logger logger,
            TextFormatter stringFormatUtils,
            PropertyValidationExceptionHandler propertyValidationExceptionHandler,
            TranslationsProvider translationsProvider,
            StreamProvider<CreditLimit> getCreditLimitInteractor,
            StreamProvider<CreditLimitSettings> getCreditLimitSettingsEntityInteractor,
            ErrorView dashboardFragmentListener) {
        // A new instance is created on every call; this factory keeps no cached view model.
        return new CreditLimitCollapsedViewModel(logger, stringFormatUtils,
                propertyValidationExceptionHandler, translationsProvider, getCreditLimitInteractor,
                getCreditLimitSettingsEntityInteractor, dashboardFragmentListener);
    }

    /**
     * Resolves the seven Providers left to right in declaration order. If one throws, the
     * remaining Providers are not called, and no view model is created.
     */
    @Override
    public CreditLimitCollapsedViewModel get() {
        // Routing through the static create keeps a single place where the constructor argument
        // order is defined.
        return create(loggerProvider.get(), stringFormatUtilsProvider.get(),
                propertyValidationExceptionHandlerProvider.get(), translationsProviderProvider.get(),
                getCreditLimitInteractorProvider.get(),
                getCreditLimitSettingsEntityInteractorProvider.get(),
                dashboardFragmentListenerProvider.get());
    }
}
