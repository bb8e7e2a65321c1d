/*
 * Provides GetUsageSummaryPreviewService to Dagger by resolving a Retrofit from its provider on
 * each get() call. It then delegates to ServiceFactory.createGetUsageSummaryPreviewService through
 * a static method that can also be called directly.
 */
package app.auth2;

import lv.bite.manabite.network.services.api.usagesummary.preview.GetUsageSummaryPreviewService;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsageSummaryPreviewServiceFactory implements Factory<GetUsageSummaryPreviewService> {
  private final ServiceFactory module;

  private final Provider<Retrofit> retrofitProvider;

  public UsageSummaryPreviewServiceFactory(ServiceFactory module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetUsageSummaryPreviewService get() {
    return provideUsageSummaryPreviewService(module, retrofitProvider.get());
  }

  public static UsageSummaryPreviewServiceFactory create(ServiceFactory module,
      Provider<Retrofit> retrofitProvider) {
    // Only stores the module and provider; no Retrofit is resolved until get() is called.
    return new UsageSummaryPreviewServiceFactory(module, retrofitProvider);
  }

  public static GetUsageSummaryPreviewService provideUsageSummaryPreviewService(
      ServiceFactory instance, Retrofit retrofit) {
    // A null from the module's creation method causes an exception here instead of being handed to
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.createGetUsageSummaryPreviewService(retrofit));
  }
}
