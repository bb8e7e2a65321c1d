/*
 * Builds a GetFeaturesInteractor from a Logger, a FeaturesDataSource and a Mapper from
 * FeaturesEntity to Features. The three providers are resolved in that order on each get() and
 * handed to provideSyncManager. That method calls the constructor, so every call yields a new
 * interactor.
 */
package app.factory.storage;

import mapper.Mapper;
import app.features2.FeaturesDataSource;
import app.features2.FeaturesEntity;
import dagger.internal.Factory;
import logging.Logger;
import javax.inject.Provider;

public final class SyncManagerFactory implements Factory<GetFeaturesInteractor> {
  private final Provider<Logger> appProvider;

  private final Provider<FeaturesDataSource> storeProvider;

  /**
   * The type Mapper<FeaturesEntity, Features> means only a mapper that converts FeaturesEntity
   * into Features can be supplied here. A mapper in the reverse direction will not compile.
   */
  private final Provider<Mapper<FeaturesEntity, Features>> serializerProvider;

  public SyncManagerFactory(
      Provider<Logger> appProvider,
      Provider<FeaturesDataSource> storeProvider,
      Provider<Mapper<FeaturesEntity, Features>> serializerProvider) {
    this.appProvider = appProvider;
    this.storeProvider = storeProvider;
    this.serializerProvider = serializerProvider;
  }

  public static SyncManagerFactory create(
      Provider<Logger> appProvider,
      Provider<FeaturesDataSource> storeProvider,
      Provider<Mapper<FeaturesEntity, Features>> serializerProvider) {
    return new SyncManagerFactory(appProvider, storeProvider, serializerProvider);
  }

  public static GetFeaturesInteractor provideSyncManager(
      Logger app,
      FeaturesDataSource store,
      Mapper<FeaturesEntity, Features> serializer) {
    return new GetFeaturesInteractor(app, store, serializer);
  }

  @Override
  public GetFeaturesInteractor get() {
    return provideSyncManager(
        appProvider.get(), storeProvider.get(), serializerProvider.get());
  }
}
