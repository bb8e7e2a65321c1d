/*
 * Dagger factory for the limits database, a different type from the cost control database. get
 * reads the Context provider and passes it to the module's provideMivaVikLimitsDatabase. It keeps
 * nothing, so each get asks the module again.
 */
package mivavik;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.data.repositories.tariffplans.mivavik.costcontrollimits.MivaVikLimitsDatabase;

/**
 * The cost control limits database, kept apart from the cost control one.
 */
public final class MivaVikLimitsDatabaseFactory implements Factory<MivaVikLimitsDatabase> {
    private final MivaVikModule module;
    private final Provider<Context> contextProvider;

    public MivaVikLimitsDatabaseFactory(MivaVikModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static MivaVikLimitsDatabaseFactory create(MivaVikModule module, Provider<Context> contextProvider) {
        return new MivaVikLimitsDatabaseFactory(module, contextProvider);
    }

    public static MivaVikLimitsDatabase provide(MivaVikModule module, Context context) {
        // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
        // get never yields null.
        return Preconditions.checkNotNullFromProvides(module.provideMivaVikLimitsDatabase(context));
    }

    @Override
    public MivaVikLimitsDatabase get() {
        return provide(module, contextProvider.get());
    }
}
