/*
 * Wraps TranslationsRepositoryFactory as an InstanceProvider of the repository. create forwards
 * the module and eight providers, and each get returns the delegate's result. Construction goes
 * only through create, and no provider is read in this class.
 */
package translations;

import app.cache.SingleValueCache;
import app.format.NetworkConnectionUtils;
import app.translations.*;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.InstanceProvider;
import javax.inject.Provider;
import logging.Logger;
import lv.bite.manabite.network.services.limitedapi.translations.gettranslations.GetTranslationsService;
import lv.bite.manabite.network.services.limitedapi.translations.gettranslationslastupdatedate.GetTranslationsLastUpdateDateService;
import lv.bite.manabite.network.services.limitedapi.translations.posttranslation.PostTranslationService;
import mapper.Mapper;
import translationsresponse.TranslationsResponse;

/**
 * The component's name for {@link TranslationsRepositoryFactory}: get() builds the same product, from the same providers.
 */
public final class TranslationsModule_ProvideRepositoryFactory implements InstanceProvider<TranslationsRepository> {
    private final TranslationsRepositoryFactory delegate;

    private TranslationsModule_ProvideRepositoryFactory(TranslationsRepositoryFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public TranslationsRepository get() {
        return delegate.get();
    }

    /**
     * Arguments are passed through by position. translationsProvider and altTranslationsProvider
     * share a type, so swapping them still compiles but changes which service fills each slot. The
     * order must match the delegate's create exactly.
     */
    public static TranslationsModule_ProvideRepositoryFactory create(TranslationsModule module, Provider<Logger> sessionProvider, Provider<GetTranslationsService> translationsProvider, Provider<GetTranslationsService> altTranslationsProvider, Provider<GetTranslationsLastUpdateDateService> lastUpdateDateProvider, Provider<PostTranslationService> postProvider, Provider<SingleValueCache<Translations>> cacheProvider, Provider<Mapper<TranslationsResponse, Translations>> mapperProvider, Provider<NetworkConnectionUtils> schedulerProvider) {
        return new TranslationsModule_ProvideRepositoryFactory(TranslationsRepositoryFactory.create(module, sessionProvider, translationsProvider, altTranslationsProvider, lastUpdateDateProvider, postProvider, cacheProvider, mapperProvider, schedulerProvider));
    }
}
