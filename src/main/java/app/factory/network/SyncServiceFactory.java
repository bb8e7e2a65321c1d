/*
 * Creates a new ESignatureLoginStateInteractor on each get() from a Logger and a
 * RegisterVerificationRepository. The instance keeps one Provider for each dependency and resolves
 * both on every call. It passes them to the static provideSyncService, which callers with ready
 * values can also use.
 */
package app.factory.network;

import app.registration.di.RegisterVerificationRepository;
import dagger.internal.Factory;
import logging.Logger;
import javax.inject.Provider;

public final class SyncServiceFactory implements Factory<ESignatureLoginStateInteractor> {
  private final Provider<Logger> appProvider;

  private final Provider<RegisterVerificationRepository> repositoryProvider;

  public SyncServiceFactory(
      Provider<Logger> appProvider,
      Provider<RegisterVerificationRepository> repositoryProvider) {
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static SyncServiceFactory create(
      Provider<Logger> appProvider,
      Provider<RegisterVerificationRepository> repositoryProvider) {
    return new SyncServiceFactory(appProvider, repositoryProvider);
  }

  public static ESignatureLoginStateInteractor provideSyncService(
      Logger app, RegisterVerificationRepository repository) {
    // This is a plain constructor call, so the result cannot be null and is not checked.
    return new ESignatureLoginStateInteractor(app, repository);
  }

  @Override
  public ESignatureLoginStateInteractor get() {
    return provideSyncService(appProvider.get(), repositoryProvider.get());
  }
}
