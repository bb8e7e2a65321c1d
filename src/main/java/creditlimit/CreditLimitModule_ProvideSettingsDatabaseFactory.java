/*
 * Supplies the credit limit settings database. It takes the context from its provider and builds
 * the database with CreditLimitDatabaseModule.provideCreditLimitSettingsDatabase, which is a
 * separate call from the one that builds the credit limit database. Each get() asks for a new
 * result.
 */
package creditlimit;

import android.content.Context;
import creditlimit3.CreditLimitDatabaseModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.data.repositories.creditlimitrepository.settings.CreditLimitSettingsDatabase;

/**
 * The credit limit settings database, apart from the credit limit one.
 */
public final class CreditLimitModule_ProvideSettingsDatabaseFactory implements Factory<CreditLimitSettingsDatabase> {
    /**
     * Read at every get(), so the context comes from the provider at the moment of the call.
     */
    private final Provider<Context> contextProvider;

    public CreditLimitModule_ProvideSettingsDatabaseFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static CreditLimitModule_ProvideSettingsDatabaseFactory create(Provider<Context> contextProvider) {
        return new CreditLimitModule_ProvideSettingsDatabaseFactory(contextProvider);
    }

    /**
     * A null result throws a NullPointerException through checkNotNullFromProvides instead of
     * returning.
     */
    public static CreditLimitSettingsDatabase provide(Context context) {
        return Preconditions.checkNotNullFromProvides(CreditLimitDatabaseModule.provideCreditLimitSettingsDatabase(context));
    }

    /**
     * Calls provide on every request, so sharing one settings database depends on how the binding
     * is scoped.
     */
    @Override
    public CreditLimitSettingsDatabase get() {
        return provide(contextProvider.get());
    }
}
