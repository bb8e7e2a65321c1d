/*
 * Builds the passphrase repository for injection from six dependencies: a Logger, the services
 * that fetch and update a passphrase, the keyed passphrase cache, the response-to-passphrase
 * mapper and a NetworkConnectionUtils. get resolves each provider in that order at call time and
 * forwards the values to the static provideRepository. provideRepository calls the module's
 * createRepository and throws NullPointerException if it returns null. Nothing is stored between
 * calls, so each get call yields whatever createRepository returns for a fresh set of provider
 * values. The cache and mapper providers have the types that PassphraseCacheFactory and
 * PassphraseFunctionFactory supply.
 */
package app.passphrase2;

import app.format.NetworkConnectionUtils;
import app.cache.KeyedCache;

import mapper.Mapper;

import lv.bite.manabite.network.services.api.passphrase.getpassphrase.GetPassphraseService;
import lv.bite.manabite.network.services.api.passphrase.updatepassphrase.UpdatePassphraseService;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import logging.Logger;
import app.passphrase2.model.GetPassphraseResponse;
import javax.inject.Provider;

public final class PassphraseRepositoryFactory implements Factory<PassphraseRepository> {
    private final PassphraseModule module;

    /**
     * Supplies the Logger that is passed to createRepository as apiClient.
     */
    private final Provider<Logger> apiClientProvider;

    private final Provider<GetPassphraseService> getServiceProvider;

    private final Provider<UpdatePassphraseService> updateServiceProvider;

    /**
     * Supplies the keyed cache, which reaches createRepository as its store argument.
     */
    private final Provider<KeyedCache<String, Passphrase>> cacheProvider;

    private final Provider<Mapper<GetPassphraseResponse, Passphrase>> mapperProvider;

    /**
     * Supplies the NetworkConnectionUtils instance that is passed on as the last createRepository
     * argument.
     */
    private final Provider<NetworkConnectionUtils> schedulerProvider;

    public PassphraseRepositoryFactory(PassphraseModule module, Provider<Logger> apiClientProvider,
                                       Provider<GetPassphraseService> getServiceProvider,
                                       Provider<UpdatePassphraseService> updateServiceProvider,
                                       Provider<KeyedCache<String, Passphrase>> cacheProvider,
                                       Provider<Mapper<GetPassphraseResponse, Passphrase>> mapperProvider,
                                       Provider<NetworkConnectionUtils> schedulerProvider) {
        this.module = module;
        this.apiClientProvider = apiClientProvider;
        this.getServiceProvider = getServiceProvider;
        this.updateServiceProvider = updateServiceProvider;
        this.cacheProvider = cacheProvider;
        this.mapperProvider = mapperProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public PassphraseRepository get() {
        // Each provider is asked once per call, in the same order as the provideRepository
        // parameters.
        return provideRepository(module, apiClientProvider.get(), getServiceProvider.get(), updateServiceProvider.get(),
                cacheProvider.get(), mapperProvider.get(), schedulerProvider.get());
    }

    public static PassphraseRepositoryFactory create(PassphraseModule module, Provider<Logger> apiClientProvider,
                                                     Provider<GetPassphraseService> getServiceProvider,
                                                     Provider<UpdatePassphraseService> updateServiceProvider,
                                                     Provider<KeyedCache<String, Passphrase>> cacheProvider,
                                                     Provider<Mapper<GetPassphraseResponse, Passphrase>> mapperProvider,
                                                     Provider<NetworkConnectionUtils> schedulerProvider) {
        return new PassphraseRepositoryFactory(module, apiClientProvider, getServiceProvider, updateServiceProvider,
                cacheProvider, mapperProvider, schedulerProvider);
    }

    public static PassphraseRepository provideRepository(PassphraseModule instance, Logger apiClient,
                                                         GetPassphraseService getService, UpdatePassphraseService updateService, KeyedCache<String, Passphrase> store, Mapper<GetPassphraseResponse, Passphrase> mapper, NetworkConnectionUtils networkConnectionUtils) {
        // The arguments go to createRepository in this exact order, so reordering the parameters
        // of either method would mismatch the two services, which share a position pattern.
        return Preconditions.checkNotNull(instance.createRepository(apiClient, getService, updateService, store, mapper, networkConnectionUtils));
    }
}
