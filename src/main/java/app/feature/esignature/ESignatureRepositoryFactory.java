/*
 * Supplies ESignatureAuthorizeViewModel instances to Dagger by taking a Logger and a
 * TranslationsProvider from the two stored providers and passing them to the view model's
 * constructor. get() resolves both providers on every call and constructs a new view model each
 * time; the static provide method does the same from already resolved values.
 */
package app.feature.esignature;

import app.feature.module.TranslationsProvider;
import dagger.internal.Factory;
import logging.Logger;
import javax.inject.Provider;

public final class ESignatureRepositoryFactory implements Factory<ESignatureAuthorizeViewModel> {
    /**
     * Supplies the Logger, which goes first into the view model constructor.
     */
    private final Provider<Logger> configProvider;
    private final Provider<TranslationsProvider> storeProvider;

    public ESignatureRepositoryFactory(Provider<Logger> logger,
                               Provider<TranslationsProvider> translations) {
        this.configProvider = logger;
        this.storeProvider = translations;
    }

    public static ESignatureRepositoryFactory create(Provider<Logger> logger,
                                             Provider<TranslationsProvider> translations) {
        return new ESignatureRepositoryFactory(logger, translations);
    }

    public static ESignatureAuthorizeViewModel provide(Logger logger,
                                                   TranslationsProvider translations) {
        return new ESignatureAuthorizeViewModel(logger, translations);
    }

    @Override
    public ESignatureAuthorizeViewModel get() {
        // The Logger is resolved before the TranslationsProvider, matching the constructor's
        // argument order.
        return provide(configProvider.get(), storeProvider.get());
    }
}
