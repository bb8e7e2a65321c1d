/*
 * Builds RegisterVerificationZenraVanViewModel instances for Dagger. Six providers are kept, for a
 * Logger, a RegisterVerificationView, a CompletableUseCase of ZenraVanVerificationData, a
 * PropertyValidationExceptionHandler, a TranslationsProvider and a TextFormatter. get() resolves
 * them left to right and newInstance forwards the values, unchanged and in the same positions, to
 * the view-model constructor; create() is a static equivalent of the constructor.
 */
package app.registerverify;

import app.feature.module.TranslationsProvider;
import app.format.TextFormatter;
import app.register.verification.RegisterVerificationView;
import app.usecases.CompletableUseCase;
import app.validation.PropertyValidationExceptionHandler;
import dagger.internal.Factory;
import logging.Logger;
import javax.inject.Provider;

public final class SubscriptionFactory implements Factory<RegisterVerificationZenraVanViewModel> {

    private final Provider<Logger> contextProvider;
    /**
     * Supplies the RegisterVerificationView, which newInstance receives as settingsSource and
     * passes second.
     */
    private final Provider<RegisterVerificationView> serviceProvider;
    /**
     * Supplies a CompletableUseCase typed to ZenraVanVerificationData, passed third as
     * updateSettingsInteractor; its type argument must match exactly at each step, since generic
     * types are invariant.
     */
    private final Provider<CompletableUseCase<ZenraVanVerificationData>> cacheProvider;
    private final Provider<PropertyValidationExceptionHandler> userProvider;
    private final Provider<TranslationsProvider> scopeProvider;
    private final Provider<TextFormatter> apiProvider;

    /**
     * Stores the providers without resolving them, so the view model's dependencies are created or
     * looked up only when get() runs.
     */
    public SubscriptionFactory(Provider<Logger> contextProvider,
                            Provider<RegisterVerificationView> serviceProvider,
                            Provider<CompletableUseCase<ZenraVanVerificationData>> cacheProvider,
                            Provider<PropertyValidationExceptionHandler> userProvider,
                            Provider<TranslationsProvider> scopeProvider,
                            Provider<TextFormatter> apiProvider) {
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.cacheProvider = cacheProvider;
        this.userProvider = userProvider;
        this.scopeProvider = scopeProvider;
        this.apiProvider = apiProvider;
    }

    public static SubscriptionFactory create(Provider<Logger> contextProvider,
                                               Provider<RegisterVerificationView> serviceProvider,
                                               Provider<CompletableUseCase<ZenraVanVerificationData>> cacheProvider,
                                               Provider<PropertyValidationExceptionHandler> userProvider,
                                               Provider<TranslationsProvider> scopeProvider,
                                               Provider<TextFormatter> apiProvider) {
        return new SubscriptionFactory(contextProvider, serviceProvider, cacheProvider, userProvider, scopeProvider, apiProvider);
    }

    /**
     * The TextFormatter is the last parameter, named settings, with the TranslationsProvider just
     * before it; no argument is checked.
     */
    public static RegisterVerificationZenraVanViewModel newInstance(Logger context,
                                                                  RegisterVerificationView settingsSource,
                                                                  CompletableUseCase<ZenraVanVerificationData> updateSettingsInteractor,
                                                                  PropertyValidationExceptionHandler localStorage,
                                                                  TranslationsProvider translation,
                                                                  TextFormatter settings) {
        return new RegisterVerificationZenraVanViewModel(context, settingsSource, updateSettingsInteractor, localStorage, translation, settings);
    }

    @Override
    public RegisterVerificationZenraVanViewModel get() {
        // Returns a new view model on every call; whether its dependencies are shared across calls
        // is up to each provider.
        return newInstance(contextProvider.get(),
                serviceProvider.get(),
                cacheProvider.get(),
                userProvider.get(),
                scopeProvider.get(),
                apiProvider.get());
    }
}
