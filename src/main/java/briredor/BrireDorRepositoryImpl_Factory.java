/*
 * Builds BrireDorRepositoryImpl by delegating to a CompatibilityFactory made from three providers;
 * get() returns whatever that factory returns.
 */
package briredor;

import compatibility.GetBrireDorResponse;
import dagger.internal.Factory;
import inject.InstanceProvider;
import javax.inject.Provider;
import logging.Logger;
import lv.bite.manabite.network.services.api.briredor.GetBrireDorService;
import mapper.Mapper;

/**
 * The component's name for {@link CompatibilityFactory}: get() builds the same product, from the same providers.
 */
public final class BrireDorRepositoryImpl_Factory implements InstanceProvider<BrireDorRepositoryImpl> {
    private final CompatibilityFactory delegate;

    private BrireDorRepositoryImpl_Factory(CompatibilityFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public BrireDorRepositoryImpl get() {
        return delegate.get();
    }

    /**
     * The providers go to CompatibilityFactory.create in the order received: apiProvider is the
     * logger, compatibilityServiceProvider is the GetBrireDorService, and repositoryProvider is
     * the response mapper. Because the constructor is private, this is the only way to obtain one.
     */
    public static BrireDorRepositoryImpl_Factory create(Provider<Logger> apiProvider, Provider<GetBrireDorService> compatibilityServiceProvider, Provider<Mapper<GetBrireDorResponse, BrireDor>> repositoryProvider) {
        return new BrireDorRepositoryImpl_Factory(CompatibilityFactory.create(apiProvider, compatibilityServiceProvider, repositoryProvider));
    }
}
