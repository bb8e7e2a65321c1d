/*
 * Creates a new GetFeatureInteractor on each get() from a Logger and a StreamProvider of Features.
 * Both providers are resolved on every call and passed to the static provideCacheManager, which
 * calls the constructor.
 */
package app.factory.storage;

import app.usecases.StreamProvider;
import dagger.internal.Factory;
import logging.Logger;
import javax.inject.Provider;

public final class CacheManagerFactory implements Factory<GetFeatureInteractor> {
  private final Provider<Logger> appProvider;

  private final Provider<StreamProvider<Features>> cacheProvider;

  public CacheManagerFactory(
      Provider<Logger> appProvider,
      Provider<StreamProvider<Features>> cacheProvider) {
    this.appProvider = appProvider;
    this.cacheProvider = cacheProvider;
  }

  public static CacheManagerFactory create(
      Provider<Logger> appProvider,
      Provider<StreamProvider<Features>> cacheProvider) {
    return new CacheManagerFactory(appProvider, cacheProvider);
  }

  public static GetFeatureInteractor provideCacheManager(
      Logger app, StreamProvider<Features> cache) {
    // The interactor comes from a constructor, so no null check is applied.
    return new GetFeatureInteractor(app, cache);
  }

  @Override
  public GetFeatureInteractor get() {
    return provideCacheManager(appProvider.get(), cacheProvider.get());
  }
}
