/*
 * Produces a GoogleMapsCredentialsProvider by calling provideStoresPresenter on a directly held
 * QuadaLiaListModule. The logger and the GoogleMapsCredentialsRepository it passes come from
 * providers read on each get() call.
 */
package app.providers2;

import app.credentials.GoogleMapsCredentialsRepository;
import app.factories.support.GoogleMapsCredentialsProvider;
import logging.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<GoogleMapsCredentialsProvider> {
  private final QuadaLiaListModule module;

  private final Provider<Logger> dataProvider;

  /**
   * Despite its name, this supplies the GoogleMapsCredentialsRepository that is handed to the
   * module.
   */
  private final Provider<GoogleMapsCredentialsRepository> clockProvider;

  public ServiceFactory(
      QuadaLiaListModule module,
      Provider<Logger> dataProvider,
      Provider<GoogleMapsCredentialsRepository> clockProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.clockProvider = clockProvider;
  }

  public static ServiceFactory create(
      QuadaLiaListModule module,
      Provider<Logger> dataProvider,
      Provider<GoogleMapsCredentialsRepository> clockProvider) {
    return new ServiceFactory(module, dataProvider, clockProvider);
  }

  public static GoogleMapsCredentialsProvider provideService(QuadaLiaListModule module, Logger logger, GoogleMapsCredentialsRepository analyticsProvider) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException rather than
    // letting null reach the injector.
    return Preconditions.checkNotNullFromProvides(module.provideStoresPresenter(logger, analyticsProvider));
  }

  @Override
  public GoogleMapsCredentialsProvider get() {
    // The module is the same on each call, while both providers are queried again.
    return provideService(module, dataProvider.get(), clockProvider.get());
  }
}
