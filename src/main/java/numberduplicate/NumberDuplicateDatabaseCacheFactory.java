/*
 * Wraps a NumberDuplicateCacheProvider and forwards get() to it, so both yield the same Cache from
 * String to NumberDuplicateEntity. create() builds that delegate from the database provider. The
 * private constructor makes create() the only way to get an instance.
 */
package numberduplicate;

import app.cache2.Cache;
import app.numberduplicate2.*;
import inject.InstanceProvider;
import lv.bite.manabite.data.repositories.tariffplans.numberduplicate.NumberDuplicateDatabase;

/**
 * The component's name for {@link NumberDuplicateCacheProvider}: get() builds the same product, from the same providers.
 */
public final class NumberDuplicateDatabaseCacheFactory implements InstanceProvider<Cache<String, NumberDuplicateEntity>> {
    private final NumberDuplicateCacheProvider delegate;

    private NumberDuplicateDatabaseCacheFactory(NumberDuplicateCacheProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public Cache<String, NumberDuplicateEntity> get() {
        return delegate.get();
    }

    public static NumberDuplicateDatabaseCacheFactory create(javax.inject.Provider<NumberDuplicateDatabase> databaseProvider) {
        return new NumberDuplicateDatabaseCacheFactory(NumberDuplicateCacheProvider.create(databaseProvider));
    }
}
