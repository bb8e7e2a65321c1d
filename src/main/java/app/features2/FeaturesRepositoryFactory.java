package app.features2;

import app.cache.SingleValueCache;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import app.features.FeaturesResponse;
import app.format.NetworkConnectionUtils;
import javax.inject.Provider;
import dagger.Lazy;
import logging.Logger;
import mapper.Mapper;
import lv.bite.manabite.network.services.api.features.GetFeaturesService;

/**
 * Dagger Factory used to construct FeaturesRepository instances
 * with all required dependencies injected automatically.
 */
public final class FeaturesRepositoryFactory implements Factory<FeaturesRepository> {

    /**
     * Providers of the Repository dependencies.
     */
    private final Provider<Logger> networkProvider;
    /**
     * Despite the field names, each provider is passed positionally to the repository in this
     * order: logger, service, cache, mapper, connection utils.
     */
    private final Provider<GetFeaturesService> featuresService;                 // API to fetch features
    private final Provider<SingleValueCache<FeaturesEntity>> cacheProvider;     // Local cache
    private final Provider<Mapper<FeaturesResponse, FeaturesEntity>> repositoryProvider; // Mapper FeaturesResponse → Entity
    private final Provider<NetworkConnectionUtils> dispatcherProvider;

    /**
     * Constructor where Dagger injects the required Providers.
     */
    public FeaturesRepositoryFactory(
            Provider<Logger> networkProvider,
            Provider<GetFeaturesService> featuresService,
            Provider<SingleValueCache<FeaturesEntity>> cacheProvider,
            Provider<Mapper<FeaturesResponse, FeaturesEntity>> repositoryProvider,
            Provider<NetworkConnectionUtils> dispatcherProvider
    ) {
        // Providers are only stored; nothing is resolved until get() is called.
        this.networkProvider = networkProvider;
        this.featuresService = featuresService;
        this.cacheProvider = cacheProvider;
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Static factory method for creating the Factory itself.
     *
     * @return Factory instance to provide FeaturesRepository
     */
    public static FeaturesRepositoryFactory create(
            Provider<Logger> networkProvider,
            Provider<GetFeaturesService> featuresService,
            Provider<SingleValueCache<FeaturesEntity>> cacheProvider,
            Provider<Mapper<FeaturesResponse, FeaturesEntity>> repositoryProvider,
            Provider<NetworkConnectionUtils> dispatcherProvider
    ) {
        return new FeaturesRepositoryFactory(
                networkProvider, featuresService, cacheProvider, repositoryProvider, dispatcherProvider
        );
    }

    /**
     * Resolves the dependencies and creates the repository.
     * The service is passed lazily, wrapping its provider.
     */
    @Override
    public FeaturesRepository get() {
        // Every call resolves fresh dependencies and builds a new repository. The service is
        // wrapped in a Lazy, so its provider is not invoked until the repository first uses it,
        // unlike the other four which are resolved here.
        return provideRepository(
                networkProvider.get(),
                DoubleCheck.lazy(featuresService),
                cacheProvider.get(),
                repositoryProvider.get(),
                dispatcherProvider.get()
        );
    }

    /**
     * Creates the repository from resolved dependencies.
     *
     * @param networkProvider Logger
     * @param featuresService Lazily resolved remote API service
     * @param cacheProvider Local caching implementation
     * @param repositoryProvider Mapping logic
     * @param dispatcherProvider Network connection utils
     */
    public static FeaturesRepository provideRepository(
            Logger networkProvider,
            Lazy<GetFeaturesService> featuresService,
            SingleValueCache<FeaturesEntity> cacheProvider,
            Mapper<FeaturesResponse, FeaturesEntity> repositoryProvider,
            NetworkConnectionUtils dispatcherProvider
    ) {
        // Swapping two arguments of the same type here would compile silently, so keep the order
        // matching the repository constructor.
        return new FeaturesRepository(
                networkProvider, featuresService, cacheProvider, repositoryProvider, dispatcherProvider
        );
    }
}
