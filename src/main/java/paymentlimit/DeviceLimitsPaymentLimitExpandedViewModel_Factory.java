/*
 * Dagger-style factory for the expanded payment limit view model. It stores eight providers, and
 * on each get() it pulls one value from each and passes them to the view model's constructor. The
 * field names differ from the constructor's parameter names, so pairing is by position: formatter
 * feeds stringFormatUtils, errorHandler the property validation exception handler, setPaymentLimit
 * the settings use case and errorView the dashboard listener. create only captures the providers;
 * each get() builds a fresh view model with no caching.
 */
package paymentlimit;

import app.creditlimit.CreditLimit;
import app.creditlimit.CreditLimitSettings;
import app.dashboard2.ErrorView;
import app.feature.module.TranslationsProvider;
import app.format.TextFormatter;
import app.usecases.CompletableUseCase;
import app.usecases.StreamProvider;
import app.validation.PropertyValidationExceptionHandler;
import dagger.internal.Factory;
import javax.inject.Provider;
import logging.Logger;

/** Builds a new expanded payment limit view model on each get(), in its constructor's order. */
public final class DeviceLimitsPaymentLimitExpandedViewModel_Factory implements Factory<DeviceLimitsPaymentLimitExpandedViewModel> {
    private final Provider<Logger> loggerProvider;
    private final Provider<TextFormatter> formatterProvider;
    /**
     * Although named translationsProvider, this is a Provider<TranslationsProvider>; its get()
     * yields the translations provider itself.
     */
    private final Provider<TranslationsProvider> translationsProvider;
    private final Provider<StreamProvider<CreditLimit>> getCreditLimitProvider;
    private final Provider<PropertyValidationExceptionHandler> errorHandlerProvider;
    /**
     * Streams CreditLimitSettings from app.creditlimit, while the setter below takes
     * app.creditlimit3.CreditLimitSettings. These are two distinct types, and the code treats them
     * separately.
     */
    private final Provider<StreamProvider<CreditLimitSettings>> getCreditLimitSettingsProvider;
    /**
     * Fully qualified because the imported app.creditlimit CreditLimitSettings already takes the
     * short name.
     */
    private final Provider<CompletableUseCase<app.creditlimit3.CreditLimitSettings>> setPaymentLimitProvider;
    private final Provider<ErrorView> errorViewProvider;

    public DeviceLimitsPaymentLimitExpandedViewModel_Factory(Provider<Logger> loggerProvider,
            Provider<TextFormatter> formatterProvider, Provider<TranslationsProvider> translationsProvider,
            Provider<StreamProvider<CreditLimit>> getCreditLimitProvider,
            Provider<PropertyValidationExceptionHandler> errorHandlerProvider,
            Provider<StreamProvider<CreditLimitSettings>> getCreditLimitSettingsProvider,
            Provider<CompletableUseCase<app.creditlimit3.CreditLimitSettings>> setPaymentLimitProvider,
            Provider<ErrorView> errorViewProvider) {
        this.loggerProvider = loggerProvider;
        this.formatterProvider = formatterProvider;
        this.translationsProvider = translationsProvider;
        this.getCreditLimitProvider = getCreditLimitProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.getCreditLimitSettingsProvider = getCreditLimitSettingsProvider;
        this.setPaymentLimitProvider = setPaymentLimitProvider;
        this.errorViewProvider = errorViewProvider;
    }

    public static DeviceLimitsPaymentLimitExpandedViewModel_Factory create(Provider<Logger> loggerProvider,
            Provider<TextFormatter> formatterProvider, Provider<TranslationsProvider> translationsProvider,
            Provider<StreamProvider<CreditLimit>> getCreditLimitProvider,
            Provider<PropertyValidationExceptionHandler> errorHandlerProvider,
            Provider<StreamProvider<CreditLimitSettings>> getCreditLimitSettingsProvider,
            Provider<CompletableUseCase<app.creditlimit3.CreditLimitSettings>> setPaymentLimitProvider,
            Provider<ErrorView> errorViewProvider) {
        return new DeviceLimitsPaymentLimitExpandedViewModel_Factory(loggerProvider, formatterProvider, translationsProvider,
                getCreditLimitProvider, errorHandlerProvider, getCreditLimitSettingsProvider, setPaymentLimitProvider, errorViewProvider);
    }

    @Override
    public DeviceLimitsPaymentLimitExpandedViewModel get() {
        // Arguments are positional. The sixth must stay the settings stream and the seventh the
        // settings setter, matching the order in CreditLimitViewModel's constructor.
        return new DeviceLimitsPaymentLimitExpandedViewModel(loggerProvider.get(), formatterProvider.get(), translationsProvider.get(),
                getCreditLimitProvider.get(), errorHandlerProvider.get(), getCreditLimitSettingsProvider.get(), setPaymentLimitProvider.get(),
                errorViewProvider.get());
    }
}
