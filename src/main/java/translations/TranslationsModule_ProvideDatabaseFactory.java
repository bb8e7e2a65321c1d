/*
 * Wraps TranslationsDatabaseProvider as an InstanceProvider of the translations database. create
 * hands the module and the context provider to it, and each get forwards to that one delegate.
 * Construction goes only through create, and nothing in this class reads the context provider.
 */
package translations;

import android.content.Context;
import app.translations.*;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.InstanceProvider;
import javax.inject.Provider;
import lv.bite.manabite.data.repositories.translationsrepository.TranslationsDatabase;

/**
 * The component's name for {@link TranslationsDatabaseProvider}: get() builds the same product, from the same providers.
 */
public final class TranslationsModule_ProvideDatabaseFactory implements InstanceProvider<TranslationsDatabase> {
    private final TranslationsDatabaseProvider delegate;

    private TranslationsModule_ProvideDatabaseFactory(TranslationsDatabaseProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public TranslationsDatabase get() {
        return delegate.get();
    }

    public static TranslationsModule_ProvideDatabaseFactory create(TranslationsModule module, Provider<Context> contextProvider) {
        return new TranslationsModule_ProvideDatabaseFactory(TranslationsDatabaseProvider.create(module, contextProvider));
    }
}
