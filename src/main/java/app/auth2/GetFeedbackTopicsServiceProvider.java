/*
 * Builds a GetFeedbackTopicsService lazily: get fetches Retrofit, then provide asks ServiceFactory
 * to create the service and rejects a null result.
 */
package app.auth2;

import lv.bite.manabite.network.services.api.customersupport.feedback.GetFeedbackTopicsService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFeedbackTopicsServiceProvider implements Factory<GetFeedbackTopicsService> {
  private final ServiceFactory component;

  private final Provider<Retrofit> retrofitProvider;

  public GetFeedbackTopicsServiceProvider(ServiceFactory component,
      Provider<Retrofit> retrofitProvider) {
    this.component = component;
    this.retrofitProvider = retrofitProvider;
  }

  public static GetFeedbackTopicsServiceProvider create(ServiceFactory component,
      Provider<Retrofit> retrofitProvider) {
    return new GetFeedbackTopicsServiceProvider(component, retrofitProvider);
  }

  public static GetFeedbackTopicsService provide(ServiceFactory instance, Retrofit retrofit) {
    // Static entry point that needs no Provider, only a Retrofit; a null from
    // createGetFeedbackTopicsService causes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createGetFeedbackTopicsService(retrofit));
  }

  @Override
  public GetFeedbackTopicsService get() {
    // This instance keeps no service between calls, so repeated calls create anew unless the
    // collaborators cache.
    return provide(component, retrofitProvider.get());
  }
}
