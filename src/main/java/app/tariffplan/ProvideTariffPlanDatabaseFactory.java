/*
 * Supplies the tariff plan database, which the module builds from an Android Context.
 */
package app.tariffplan;

import android.content.Context;

import lv.bite.manabite.data.repositories.tariffplans.TariffPlanDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideTariffPlanDatabaseFactory implements Factory<TariffPlanDatabase> {
    private final TariffPlanModule module;
    /**
     * Kept as a Provider so the Context is only resolved when get() runs, not when the factory is
     * built.
     */
    private final Provider<Context> contextProvider;

    public ProvideTariffPlanDatabaseFactory(TariffPlanModule module, Provider<Context> contextProvider) {
        super();
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ProvideTariffPlanDatabaseFactory create(TariffPlanModule module, Provider<Context> contextProvider) {
        return new ProvideTariffPlanDatabaseFactory(module, contextProvider);
    }

    public static TariffPlanDatabase provideTariffPlanDatabase(TariffPlanModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.createDatabase(context));
    }

    @Override
    public TariffPlanDatabase get() {
        // Pulls a Context and asks the module for a database on each call; a null database from
        // the module throws NullPointerException.
        return provideTariffPlanDatabase(this.module, this.contextProvider.get());
    }
}
