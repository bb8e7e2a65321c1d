/*
 * Supplies a GetDetailedSmsUsageSummaryService to Dagger. Each get() call takes a Retrofit from
 * the injected provider and hands it, with the ServiceFactory module, to the static provide
 * method. That method does the actual creation and rejects a null result, so it can also be called
 * without a factory instance.
 */
package app.auth2;

import lv.bite.manabite.network.services.api.usagesummary.detailed.GetDetailedSmsUsageSummaryService;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailedSmsUsageSummaryServiceFactory implements Factory<GetDetailedSmsUsageSummaryService> {
  private final ServiceFactory module;

  private final Provider<Retrofit> retrofitProvider;

  public DetailedSmsUsageSummaryServiceFactory(ServiceFactory module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetDetailedSmsUsageSummaryService get() {
    // The Retrofit provider is queried on every call, so whether services share one Retrofit
    // depends on how that provider is scoped.
    return provideDetailedSmsUsageSummaryService(module, retrofitProvider.get());
  }

  public static DetailedSmsUsageSummaryServiceFactory create(ServiceFactory module,
      Provider<Retrofit> retrofitProvider) {
    return new DetailedSmsUsageSummaryServiceFactory(module, retrofitProvider);
  }

  public static GetDetailedSmsUsageSummaryService provideDetailedSmsUsageSummaryService(
      ServiceFactory instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.createGetDetailedSmsUsageSummaryService(retrofit));
  }
}
