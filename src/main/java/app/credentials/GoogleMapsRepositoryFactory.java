/*
 * Builds the GoogleMapsCredentialsRepository from five dependencies: a Logger, the
 * GetGoogleMapsCredentialsService, a SingleValueCache of credentials, the response-to-credentials
 * Mapper and NetworkConnectionUtils. get() resolves each provider and passes the values through
 * the static provideRepository to the module's provideRepository. A null result there becomes a
 * NullPointerException. The cache and mapper types match those produced by CredentialsCacheFactory
 * and CredentialsMapperFactory.
 */
package app.credentials;

import mapper.Mapper;

import app.format.NetworkConnectionUtils;

import app.cache.SingleValueCache;

import lv.bite.manabite.network.services.api.thirdpartycredentials.GetGoogleMapsCredentialsService;

import credentialsapi.GoogleMapsCredentialsResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import logging.Logger;

import javax.inject.Provider;

public final class GoogleMapsRepositoryFactory
    implements Factory<GoogleMapsCredentialsRepository> {
    private final GoogleMapsCredentialsModule module;

    /**
     * Supplies the Logger, passed first to the module.
     */
    private final Provider<Logger> clientProvider;

    /**
     * Supplies the GetGoogleMapsCredentialsService, passed second.
     */
    private final Provider<GetGoogleMapsCredentialsService> serviceProvider;

    /**
     * Supplies the credentials cache, passed third, with the same type CredentialsCacheFactory
     * produces.
     */
    private final Provider<SingleValueCache<GoogleMapsCredentials>> cacheProvider;

    private final Provider<Mapper<GoogleMapsCredentialsResponse, GoogleMapsCredentials>>
            mapperProvider;

    /**
     * Supplies NetworkConnectionUtils, passed last.
     */
    private final Provider<NetworkConnectionUtils> schedulerProvider;

    public GoogleMapsRepositoryFactory(
            GoogleMapsCredentialsModule module,
            Provider<Logger> clientProvider,
            Provider<GetGoogleMapsCredentialsService> serviceProvider,
            Provider<SingleValueCache<GoogleMapsCredentials>> cacheProvider,
            Provider<Mapper<GoogleMapsCredentialsResponse, GoogleMapsCredentials>>
                    mapperProvider,
            Provider<NetworkConnectionUtils> schedulerProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.serviceProvider = serviceProvider;
        this.cacheProvider = cacheProvider;
        this.mapperProvider = mapperProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static GoogleMapsRepositoryFactory create(
            GoogleMapsCredentialsModule module,
            Provider<Logger> clientProvider,
            Provider<GetGoogleMapsCredentialsService> serviceProvider,
            Provider<SingleValueCache<GoogleMapsCredentials>> cacheProvider,
            Provider<Mapper<GoogleMapsCredentialsResponse, GoogleMapsCredentials>>
                    mapperProvider,
            Provider<NetworkConnectionUtils> schedulerProvider) {
        return new GoogleMapsRepositoryFactory(module, clientProvider, serviceProvider,
                cacheProvider, mapperProvider, schedulerProvider);
    }

    /**
     * Arguments are forwarded by position in declaration order: Logger, service, cache, mapper,
     * NetworkConnectionUtils. All five types differ, so the compiler rejects any reordering.
     */
    public static GoogleMapsCredentialsRepository provideRepository(GoogleMapsCredentialsModule instance,
                                                                    Logger GoogleMapsCredentialsConfig, GetGoogleMapsCredentialsService schedulerProvider, SingleValueCache<GoogleMapsCredentials> client, Mapper<GoogleMapsCredentialsResponse, GoogleMapsCredentials> service, NetworkConnectionUtils networkConnectionUtils) {
        return Preconditions.checkNotNullFromProvides(instance.provideRepository(GoogleMapsCredentialsConfig, schedulerProvider, client, service, networkConnectionUtils));
    }

    @Override
    public GoogleMapsCredentialsRepository get() {
        // Providers are queried left to right, once per call. If one throws, the module is never
        // reached.
        return provideRepository(
                module,
                clientProvider.get(),
                serviceProvider.get(),
                cacheProvider.get(),
                mapperProvider.get(),
                schedulerProvider.get());
    }
}
