/*
 * Builds the UsageSummaryPreviewRepository as a Dagger Factory. It pulls five dependencies from
 * providers on each get(): a Logger, the usage-summary service, the String-keyed entity cache, the
 * response-to-entity Mapper and NetworkConnectionUtils. It then passes them to
 * UsageSummaryPreviewModule.provideRepository. The cache and mapper come from the repository and
 * source-map factories, so this object sits at the end of that chain.
 */
package usagesummary2;

import mapper.Mapper;

import app.cache.KeyedCache;

import app.format.NetworkConnectionUtils;

import lv.bite.manabite.network.services.api.usagesummary.preview.GetUsageSummaryPreviewService;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import responses.GetUsageSummaryPreviewResponse;

import logging.Logger;

import javax.inject.Provider;

public final class UsageSummaryPreviewViewModelFactory implements Factory<UsageSummaryPreviewRepository> {
    private final Provider<KeyedCache<String, UsageSummaryPreviewEntity>> cacheProvider;
    private final Provider<Logger> loggerProvider;
    private final UsageSummaryPreviewModule module;
    private final Provider<Mapper<GetUsageSummaryPreviewResponse, UsageSummaryPreviewEntity>> mapperProvider;
    private final Provider<NetworkConnectionUtils> networkConnectionUtilsProvider;
    private final Provider<GetUsageSummaryPreviewService> serviceProvider;

    /**
     * The constructor order is logger, service, cache, mapper, then network utilities. These are
     * provider through provider5, and the fields are named by role so get() can pass them in the
     * module's order.
     */
    public UsageSummaryPreviewViewModelFactory(UsageSummaryPreviewModule usageSummaryPreviewModule, Provider<Logger> provider, Provider<GetUsageSummaryPreviewService> provider2, Provider<KeyedCache<String, UsageSummaryPreviewEntity>> provider3, Provider<Mapper<GetUsageSummaryPreviewResponse, UsageSummaryPreviewEntity>> provider4, Provider<NetworkConnectionUtils> provider5) {
        this.module = usageSummaryPreviewModule;
        this.loggerProvider = provider;
        this.serviceProvider = provider2;
        this.cacheProvider = provider3;
        this.mapperProvider = provider4;
        this.networkConnectionUtilsProvider = provider5;
    }

    public static UsageSummaryPreviewViewModelFactory create(UsageSummaryPreviewModule usageSummaryPreviewModule, Provider<Logger> provider, Provider<GetUsageSummaryPreviewService> provider2, Provider<KeyedCache<String, UsageSummaryPreviewEntity>> provider3, Provider<Mapper<GetUsageSummaryPreviewResponse, UsageSummaryPreviewEntity>> provider4, Provider<NetworkConnectionUtils> provider5) {
        return new UsageSummaryPreviewViewModelFactory(usageSummaryPreviewModule, provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Despite its name, this returns the repository built by provideRepository. checkNotNull
     * throws if the module returns null.
     */
    public static UsageSummaryPreviewRepository provideViewModel(UsageSummaryPreviewModule usageSummaryPreviewModule, Logger logger, GetUsageSummaryPreviewService getUsageSummaryPreviewService, KeyedCache<String, UsageSummaryPreviewEntity> keyedCache, Mapper<GetUsageSummaryPreviewResponse, UsageSummaryPreviewEntity> mapper, NetworkConnectionUtils networkConnectionUtils) {
        return Preconditions.checkNotNull(usageSummaryPreviewModule.provideRepository(logger, getUsageSummaryPreviewService, keyedCache, mapper, networkConnectionUtils));
    }

    @Override
    public UsageSummaryPreviewRepository get() {
        // Each provider is resolved on every call, so a new cache or mapper is obtained each time
        // unless those providers are scoped elsewhere.
        return provideViewModel(this.module, this.loggerProvider.get(), this.serviceProvider.get(), this.cacheProvider.get(), this.mapperProvider.get(), this.networkConnectionUtilsProvider.get());
    }
}
