/*
 * Dagger factory for the cost control database. get reads the Context provider and calls the
 * module's provideMivaVikDatabase with it. No instance is kept here, so each get calls the module
 * again, and any sharing comes from the module or the component's scoping.
 */
package mivavik;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.data.repositories.tariffplans.mivavik.MivaVikDatabase;

/**
 * The cost control database, one per component.
 */
public final class MivaVikDatabaseFactory implements Factory<MivaVikDatabase> {
    private final MivaVikModule module;
    private final Provider<Context> contextProvider;

    public MivaVikDatabaseFactory(MivaVikModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static MivaVikDatabaseFactory create(MivaVikModule module, Provider<Context> contextProvider) {
        return new MivaVikDatabaseFactory(module, contextProvider);
    }

    public static MivaVikDatabase provide(MivaVikModule module, Context context) {
        // A null from the module throws a NullPointerException here instead of reaching callers.
        return Preconditions.checkNotNullFromProvides(module.provideMivaVikDatabase(context));
    }

    @Override
    public MivaVikDatabase get() {
        return provide(module, contextProvider.get());
    }
}
