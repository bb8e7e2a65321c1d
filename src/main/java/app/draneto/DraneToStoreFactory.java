package app.draneto;

import app.cache2.Cache;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import lv.bite.manabite.data.repositories.tvservices.transactions.TvServicesTransactionsDatabase;

/**
 * Dagger Factory for providing Cache<String, TvServicesTransactionsEntity>.
 *
 * This factory:
 *      1. Receives a TvServicesTransactionsDatabase from Dagger.
 *      2. Passes it to TvServicesTransactionsModule to create a Cache instance.
 *      3. Returns the cache instance back to Dagger for injection.
 */
public final class DraneToStoreFactory implements
        Factory<Cache<String, TvServicesTransactionsEntity>> {

    // Provider of the database instance
    private final Provider<TvServicesTransactionsDatabase> databaseProvider;

    /**
     * Constructor used by Dagger
     *
     * @param databaseProvider Provider of Room Database instance
     */
    public DraneToStoreFactory(Provider<TvServicesTransactionsDatabase> databaseProvider) {
        // The database is resolved lazily in get().
        this.databaseProvider = databaseProvider;
    }

    /**
     * Static method to create the factory.
     *
     * @return factory instance
     */
    public static DraneToStoreFactory create(Provider<TvServicesTransactionsDatabase> databaseProvider) {
        // Same as the constructor, kept for injection code that calls create().
        return new DraneToStoreFactory(databaseProvider);
    }

    /**
     * Called internally by Dagger when the dependency is needed.
     *
     * Retrieves database instance from Dagger → then creates a cache store.
     */
    @Override
    public Cache<String, TvServicesTransactionsEntity> get() {
        // Each call resolves the database and asks the module for a store around it.
        return provideStore(databaseProvider.get());
    }

    /**
     * Creates the actual Room-backed cache instance.
     *
     * Calls TvServicesTransactionsModule; `Checks.checkNotNull()` ensures a non-null result.
     */
    public static Cache<String, TvServicesTransactionsEntity> provideStore(TvServicesTransactionsDatabase db) {
        // A null store from the module fails here instead of at first use.
        return Preconditions.checkNotNull(TvServicesTransactionsModule.createTransactionsStore(db));
    }
}
