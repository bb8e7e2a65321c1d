package app.serviceblocking;

import android.content.Context;

import lv.bite.manabite.data.repositories.tariffplans.serviceblocking.ServiceBlockingDatabase;

import se.d_2;
import se.g_2;
import xf.a_2;

/**
 * Builds the database from a lazily provided Context, so the Context is fetched only when get is
 * called.
 */
public final class ServiceBlockingDatabaseFactory implements d_2<ServiceBlockingDatabase> {
    private final ServiceBlockingModule module;

    private final a_2<Context> context;

    public ServiceBlockingDatabaseFactory(ServiceBlockingModule module, a_2<Context> context) {
        this.module = module;
        this.context = context;
    }

    @Override
    public ServiceBlockingDatabase get() {
        // Each call asks the provider again, so any single-instance guarantee depends on how this
        // factory is scoped.
        return provideDatabase(module, context.get());
    }

    public static ServiceBlockingDatabaseFactory create(ServiceBlockingModule module,
                                                        a_2<Context> context) {
        return new ServiceBlockingDatabaseFactory(module, context);
    }

    /**
     * Static form allows callers to build the database without creating a factory instance.
     */
    public static ServiceBlockingDatabase provideDatabase(ServiceBlockingModule module,
                                                          Context context) {
        return g_2.e(module.provideDatabase(context));
    }
}
