/*
 * Supplies the mapper from ServiceBlockingResponse to ServiceBlockingEntity through
 * ServiceBlockingModule.provideMapper; this is the type that ServiceBlockingRepositoryFactory
 * takes for its store argument.
 */
package app.serviceblocking;

import mapper.Mapper;

import app.serviceblocking2.ServiceBlockingResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceBlockingStoreFactory implements Factory<Mapper<ServiceBlockingResponse, ServiceBlockingEntity>> {
    private final ServiceBlockingModule module;

    public ServiceBlockingStoreFactory(ServiceBlockingModule module) {
        this.module = module;
    }

    @Override
    public Mapper<ServiceBlockingResponse, ServiceBlockingEntity> get() {
        // Every get goes back to the module and holds nothing, and a null mapper throws in
        // provideStore.
        return provideStore(module);
    }

    public static ServiceBlockingStoreFactory create(ServiceBlockingModule module) {
        return new ServiceBlockingStoreFactory(module);
    }

    public static Mapper<ServiceBlockingResponse, ServiceBlockingEntity> provideStore(
            ServiceBlockingModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideMapper());
    }
}
