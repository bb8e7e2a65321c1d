package app.draneto;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import lv.bite.manabite.data.repositories.tvservices.transactions.TvServicesTransactionsDatabase;

/**
 * Dagger Factory responsible for providing an instance of Room database
 * for TvServicesTransactions data.
 *
 * Requires a Context provider to create the Room database.
 */
public final class DraneToDatabaseFactory implements
        Factory<TvServicesTransactionsDatabase> {

    // Provider of the Context used to create the database
    private final Provider<Context> contextProvider;

    /**
     * The context is resolved only in get(), once per call.
     */
    public DraneToDatabaseFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Returns a factory instance given the context provider.
     */
    public static DraneToDatabaseFactory create(Provider<Context> contextProvider) {
        // Equivalent to the constructor; used by injection code.
        return new DraneToDatabaseFactory(contextProvider);
    }

    /**
     * Called by Dagger when a TvServicesTransactionsDatabase is requested.
     * Uses the injected Context to construct the database.
     */
    @Override
    public TvServicesTransactionsDatabase get() {
        // Every call passes a freshly resolved context to the module.
        return provideDatabase(contextProvider.get());
    }

    /**
     * Calls TvServicesTransactionsModule.createDatabase() and
     * returns the Room database instance.
     */
    public static TvServicesTransactionsDatabase provideDatabase(Context context) {
        // A null database from the module fails immediately with checkNotNull.
        return Preconditions.checkNotNull(TvServicesTransactionsModule.createDatabase(context));
    }
}
