/*
 * Builds a VerifyIdentityInteractor from a Logger, a Navigator, a UserPropertiesManager, a
 * RegisterRepository and a RegisterVerificationRepository. Each dependency sits behind its own
 * Provider. get() resolves them in declaration order and passes them to provideReportController,
 * which calls the interactor constructor, so every get() returns a new interactor. The static
 * create and provideReportController methods serve callers that wire the graph by hand or already
 * hold the values.
 */
package app.factory.network;

import app.analytics.Navigator;
import app.analytics.UserPropertiesManager;
import app.register.data.RegisterRepository;
import app.registration.di.RegisterVerificationRepository;
import dagger.internal.Factory;
import logging.Logger;
import javax.inject.Provider;

public final class ReportControllerFactory implements Factory<VerifyIdentityInteractor> {
  private final Provider<Logger> appProvider;

  private final Provider<Navigator> dataSourceProvider;

  private final Provider<UserPropertiesManager> mapperProvider;

  private final Provider<RegisterRepository> validatorProvider;

  private final Provider<RegisterVerificationRepository> repositoryProvider;

  public ReportControllerFactory(
      Provider<Logger> appProvider,
      Provider<Navigator> dataSourceProvider,
      Provider<UserPropertiesManager> mapperProvider,
      Provider<RegisterRepository> validatorProvider,
      Provider<RegisterVerificationRepository> repositoryProvider) {
    this.appProvider = appProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.mapperProvider = mapperProvider;
    this.validatorProvider = validatorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static ReportControllerFactory create(
      Provider<Logger> appProvider,
      Provider<Navigator> dataSourceProvider,
      Provider<UserPropertiesManager> mapperProvider,
      Provider<RegisterRepository> validatorProvider,
      Provider<RegisterVerificationRepository> repositoryProvider) {
    return new ReportControllerFactory(
        appProvider, dataSourceProvider, mapperProvider, validatorProvider, repositoryProvider);
  }

  public static VerifyIdentityInteractor provideReportController(
      Logger app,
      Navigator dataSource,
      UserPropertiesManager mapper,
      RegisterRepository validator,
      RegisterVerificationRepository repository) {
    // No null check is needed, because the value comes from a constructor. The five parameters all
    // have different types, so the compiler enforces their order.
    return new VerifyIdentityInteractor(app, dataSource, mapper, validator, repository);
  }

  @Override
  public VerifyIdentityInteractor get() {
    return provideReportController(
        appProvider.get(),
        dataSourceProvider.get(),
        mapperProvider.get(),
        validatorProvider.get(),
        repositoryProvider.get());
  }
}
