/*
 * Adapts TranslationsCacheProvider to InstanceProvider. create builds the provider from the
 * module, database and subject providers, and get forwards to it. The private constructor makes
 * create the only way in. The providers passed in are handed on without being read, so this class
 * adds no caching or scoping of its own.
 */
package translations;

import app.cache.SingleValueCache;
import app.translations.*;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.InstanceProvider;
import io.reactivex.subjects.Subject;
import javax.inject.Provider;
import lv.bite.manabite.data.repositories.translationsrepository.TranslationsDatabase;
import option.Option;

/**
 * The component's name for {@link TranslationsCacheProvider}: get() builds the same product, from the same providers.
 */
public final class TranslationsModule_ProvideCacheFactory implements InstanceProvider<SingleValueCache<Translations>> {
    private final TranslationsCacheProvider delegate;

    private TranslationsModule_ProvideCacheFactory(TranslationsCacheProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public SingleValueCache<Translations> get() {
        return delegate.get();
    }

    public static TranslationsModule_ProvideCacheFactory create(TranslationsModule module, Provider<TranslationsDatabase> databaseProvider, Provider<Subject<Option<Translations>>> listProvider) {
        return new TranslationsModule_ProvideCacheFactory(TranslationsCacheProvider.create(module, databaseProvider, listProvider));
    }
}
