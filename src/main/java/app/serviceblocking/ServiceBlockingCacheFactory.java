/*
 * Supplies the ServiceBlockingEntity-to-String mapper that
 * ServiceBlockingModule.provideMsisdnExtractor returns. Both get and the static provideCache go to
 * that module method, so each call asks the module again and nothing is held here.
 */
package app.serviceblocking;

import mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceBlockingCacheFactory implements Factory<Mapper<ServiceBlockingEntity, String>> {
    private final ServiceBlockingModule module;

    public ServiceBlockingCacheFactory(ServiceBlockingModule module) {
        this.module = module;
    }

    @Override
    public Mapper<ServiceBlockingEntity, String> get() {
        return provideCache(module);
    }

    public static ServiceBlockingCacheFactory create(ServiceBlockingModule module) {
        return new ServiceBlockingCacheFactory(module);
    }

    public static Mapper<ServiceBlockingEntity, String> provideCache(
            ServiceBlockingModule module) {
        // If the module returns null, this throws instead of handing null on.
        return Preconditions.checkNotNullFromProvides(module.provideMsisdnExtractor());
    }
}
