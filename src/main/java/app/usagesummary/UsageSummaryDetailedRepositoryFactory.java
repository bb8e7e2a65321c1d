/*
 * Dagger factory that builds the detailed usage summary repository from eight dependencies: a
 * Logger, four network services for data, SMS, calls and costs, the keyed cache, the four-argument
 * combiner and NetworkConnectionUtils. get() pulls a value from every provider and passes them
 * unchanged to the module's provideRepository. The cache and combiner have the types produced by
 * UsageSummaryDetailedMapFactory and UsageSummaryCombinerFactory, which lets the repository merge
 * three optional RentaVanSummaryResponse values and one optional DetailedCostsUsageSummaryResponse
 * into one entity.
 */
package app.usagesummary;

import app.cache.KeyedCache;

import rentavan.DetailedCostsUsageSummaryResponse;
import rentavan.RentaVanSummaryResponse;

import app.format.NetworkConnectionUtils;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import logging.Logger;

import lv.bite.manabite.network.services.api.usagesummary.detailed.GetDetailedCallsUsageSummaryService;
import lv.bite.manabite.network.services.api.usagesummary.detailed.GetDetailedCostsUsageSummaryService;
import lv.bite.manabite.network.services.api.usagesummary.detailed.GetDetailedDataUsageSummaryService;
import lv.bite.manabite.network.services.api.usagesummary.detailed.GetDetailedSmsUsageSummaryService;

import io.reactivex.functions.Function4;
import option.Option;
import javax.inject.Provider;

public final class UsageSummaryDetailedRepositoryFactory implements Factory<UsageSummaryDetailedRepository> {
   private final UsageSummaryDetailedModule module;
   /**
    * Named client but supplies a Logger, passed as the repository's first argument.
    */
   private final Provider<Logger> clientProvider;
   /**
    * The four service providers have distinct types, so swapping two of them in the constructor or
    * create fails to compile; the three RentaVanSummaryResponse slots of the combiner have no such
    * protection.
    */
   private final Provider<GetDetailedDataUsageSummaryService> dataUsageServiceProvider;
   private final Provider<GetDetailedSmsUsageSummaryService> smsUsageServiceProvider;
   private final Provider<GetDetailedCallsUsageSummaryService> callsUsageServiceProvider;
   private final Provider<GetDetailedCostsUsageSummaryService> costsUsageServiceProvider;
   /**
    * Supplies the keyed cache whose type matches what UsageSummaryDetailedMapFactory provides.
    */
   private final Provider<KeyedCache<String, UsageSummaryDetailedEntity>> cacheProvider;
   /**
    * Holds the function that builds one entity from the three summary responses and the costs
    * response.
    */
   private final Provider<Function4<Option<RentaVanSummaryResponse>, Option<RentaVanSummaryResponse>, Option<RentaVanSummaryResponse>, Option<DetailedCostsUsageSummaryResponse>, UsageSummaryDetailedEntity>> combinerProvider;
   /**
    * Named scheduler but typed NetworkConnectionUtils; it is passed last to the module.
    */
   private final Provider<NetworkConnectionUtils> schedulerProvider;

   public UsageSummaryDetailedRepositoryFactory(UsageSummaryDetailedModule module, Provider<Logger> clientProvider, Provider<GetDetailedDataUsageSummaryService> dataUsageServiceProvider, Provider<GetDetailedSmsUsageSummaryService> smsUsageServiceProvider, Provider<GetDetailedCallsUsageSummaryService> callsUsageServiceProvider, Provider<GetDetailedCostsUsageSummaryService> costsUsageServiceProvider, Provider<KeyedCache<String, UsageSummaryDetailedEntity>> cacheProvider, Provider<Function4<Option<RentaVanSummaryResponse>, Option<RentaVanSummaryResponse>, Option<RentaVanSummaryResponse>, Option<DetailedCostsUsageSummaryResponse>, UsageSummaryDetailedEntity>> combinerProvider, Provider<NetworkConnectionUtils> schedulerProvider) {
      this.module = module;
      this.clientProvider = clientProvider;
      this.dataUsageServiceProvider = dataUsageServiceProvider;
      this.smsUsageServiceProvider = smsUsageServiceProvider;
      this.callsUsageServiceProvider = callsUsageServiceProvider;
      this.costsUsageServiceProvider = costsUsageServiceProvider;
      this.cacheProvider = cacheProvider;
      this.combinerProvider = combinerProvider;
      this.schedulerProvider = schedulerProvider;
   }

   @Override
   public UsageSummaryDetailedRepository get() {
      // Each provider's get() runs once per call, in field order; whether it returns a new or a
      // shared instance is up to that provider.
      return provideRepository(this.module, this.clientProvider.get(), this.dataUsageServiceProvider.get(), this.smsUsageServiceProvider.get(), this.callsUsageServiceProvider.get(), this.costsUsageServiceProvider.get(), this.cacheProvider.get(), this.combinerProvider.get(), this.schedulerProvider.get());
   }

   public static UsageSummaryDetailedRepositoryFactory create(UsageSummaryDetailedModule module, Provider<Logger> clientProvider, Provider<GetDetailedDataUsageSummaryService> dataUsageServiceProvider, Provider<GetDetailedSmsUsageSummaryService> smsUsageServiceProvider, Provider<GetDetailedCallsUsageSummaryService> callsUsageServiceProvider, Provider<GetDetailedCostsUsageSummaryService> costsUsageServiceProvider, Provider<KeyedCache<String, UsageSummaryDetailedEntity>> cacheProvider, Provider<Function4<Option<RentaVanSummaryResponse>, Option<RentaVanSummaryResponse>, Option<RentaVanSummaryResponse>, Option<DetailedCostsUsageSummaryResponse>, UsageSummaryDetailedEntity>> combinerProvider, Provider<NetworkConnectionUtils> schedulerProvider) {
      // Only stores the providers; no service, cache or combiner is fetched until get() runs.
      return new UsageSummaryDetailedRepositoryFactory(module, clientProvider, dataUsageServiceProvider, smsUsageServiceProvider, callsUsageServiceProvider, costsUsageServiceProvider, cacheProvider, combinerProvider, schedulerProvider);
   }

   /**
    * The SMS service comes before the calls service here, while the combiner's second and third
    * slots are both RentaVanSummaryResponse; the argument order must match the module's
    * signature exactly.
    */
   public static UsageSummaryDetailedRepository provideRepository(UsageSummaryDetailedModule module, Logger client, GetDetailedDataUsageSummaryService dataUsageService, GetDetailedSmsUsageSummaryService smsUsageService, GetDetailedCallsUsageSummaryService callsUsageService, GetDetailedCostsUsageSummaryService costsUsageService, KeyedCache<String, UsageSummaryDetailedEntity> cache, Function4<Option<RentaVanSummaryResponse>, Option<RentaVanSummaryResponse>, Option<RentaVanSummaryResponse>, Option<DetailedCostsUsageSummaryResponse>, UsageSummaryDetailedEntity> combiner, NetworkConnectionUtils scheduler) {
      // A null from the module becomes an immediate NullPointerException here rather than
      // surfacing later in a caller.
      return Preconditions.checkNotNull(module.provideRepository(client, dataUsageService, smsUsageService, callsUsageService, costsUsageService, cache, combiner, scheduler));
   }
}
