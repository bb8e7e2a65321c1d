/*
 * Supplies the ServiceBlockingDatabase that ServiceBlockingModule.provideDatabase builds from a
 * Context. get resolves the Context provider on every call and passes the result on. The static
 * provideDatabase lets a caller that already holds a Context skip the provider.
 */
package app.serviceblocking;

import android.content.Context;

import lv.bite.manabite.data.repositories.tariffplans.serviceblocking.ServiceBlockingDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceBlockingDatabaseFactory implements Factory<ServiceBlockingDatabase> {
    private final ServiceBlockingModule module;

    private final Provider<Context> context;

    public ServiceBlockingDatabaseFactory(ServiceBlockingModule module, Provider<Context> context) {
        this.module = module;
        this.context = context;
    }

    @Override
    public ServiceBlockingDatabase get() {
        return provideDatabase(module, context.get());
    }

    public static ServiceBlockingDatabaseFactory create(ServiceBlockingModule module,
                                                        Provider<Context> context) {
        return new ServiceBlockingDatabaseFactory(module, context);
    }

    public static ServiceBlockingDatabase provideDatabase(ServiceBlockingModule module,
                                                          Context context) {
        // A null database from the module raises an exception here rather than reaching callers.
        return Preconditions.checkNotNullFromProvides(module.provideDatabase(context));
    }
}
