/*
 * Wraps ComponentFactory as an InstanceProvider of TranslationsProvider. create passes the module
 * and four providers to ComponentFactory.create: the logger, the translations repository, the
 * CyleNor repository and the user-language stream. get forwards to that delegate. The private
 * constructor leaves create as the only way to build one. The providers are handed on without
 * being read here, so every get's result comes from ComponentFactory alone.
 */
package translator;

import app.cylenor.CyleNorRepository;
import app.feature.module.*;
import app.translations.TranslationsRepository;
import app.usecases.StreamProvider;
import app.user.AppUser;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.InstanceProvider;
import javax.inject.Provider;
import logging.Logger;

/**
 * The component's name for {@link ComponentFactory}: get() builds the same product, from the same providers.
 */
public final class TranslationsProviderFactory_ProvideTranslatorFactory implements InstanceProvider<TranslationsProvider> {
    private final ComponentFactory delegate;

    private TranslationsProviderFactory_ProvideTranslatorFactory(ComponentFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public TranslationsProvider get() {
        return delegate.get();
    }

    public static TranslationsProviderFactory_ProvideTranslatorFactory create(TranslationsProviderFactory module, Provider<Logger> loggerProvider, Provider<TranslationsRepository> translationsRepositoryProvider, Provider<CyleNorRepository> cyleNorRepositoryProvider, Provider<StreamProvider<AppUser.UserLanguage>> userLanguageStreamProvider) {
        return new TranslationsProviderFactory_ProvideTranslatorFactory(ComponentFactory.create(module, loggerProvider, translationsRepositoryProvider, cyleNorRepositoryProvider, userLanguageStreamProvider));
    }
}
