/*
 * Supplies the credit limit database by passing the context from its provider to
 * CreditLimitDatabaseModule.provideCreditLimitDatabase. Each get() asks for a new result.
 */
package creditlimit;

import android.content.Context;
import creditlimit3.CreditLimitDatabaseModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.data.repositories.creditlimitrepository.CreditLimitDatabase;

/**
 * The credit limit database.
 */
public final class CreditLimitModule_ProvideDatabaseFactory implements Factory<CreditLimitDatabase> {
    /**
     * Read at every get(), so the context comes from the provider at the moment of the call.
     */
    private final Provider<Context> contextProvider;

    public CreditLimitModule_ProvideDatabaseFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static CreditLimitModule_ProvideDatabaseFactory create(Provider<Context> contextProvider) {
        return new CreditLimitModule_ProvideDatabaseFactory(contextProvider);
    }

    /**
     * The building is done by CreditLimitDatabaseModule; a null result throws a
     * NullPointerException through checkNotNullFromProvides.
     */
    public static CreditLimitDatabase provide(Context context) {
        return Preconditions.checkNotNullFromProvides(CreditLimitDatabaseModule.provideCreditLimitDatabase(context));
    }

    /**
     * Calls provide on every request, so sharing one database depends on how the binding is
     * scoped.
     */
    @Override
    public CreditLimitDatabase get() {
        return provide(contextProvider.get());
    }
}
