/*
 * Creates an ESignatureLoginViewModel on each get() from a Logger, a RegisterVerificationView, two
 * Interactor dependencies and a TranslationsProvider. The providers are resolved left to right,
 * and their values go straight to provideNotificationService, which calls the constructor.
 */
package app.factory.network;

import app.feature.module.TranslationsProvider;
import app.register.verification.RegisterVerificationView;
import app.usecases.Interactor;
import dagger.internal.Factory;
import logging.Logger;
import javax.inject.Provider;

public final class NotificationServiceFactory implements Factory<ESignatureLoginViewModel> {
  private final Provider<Logger> appProvider;

  private final Provider<RegisterVerificationView> apiProvider;

  /**
   * sessionProvider and cacheProvider share the raw type Interactor, so the compiler cannot tell
   * them apart. Callers of the constructor and of create must pass them in the positions the view
   * model expects, or the two interactors are silently swapped.
   */
  private final Provider<Interactor> sessionProvider;

  private final Provider<Interactor> cacheProvider;

  private final Provider<TranslationsProvider> schedulerProvider;

  public NotificationServiceFactory(
      Provider<Logger> appProvider,
      Provider<RegisterVerificationView> apiProvider,
      Provider<Interactor> sessionProvider,
      Provider<Interactor> cacheProvider,
      Provider<TranslationsProvider> schedulerProvider) {
    this.appProvider = appProvider;
    this.apiProvider = apiProvider;
    this.sessionProvider = sessionProvider;
    this.cacheProvider = cacheProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static NotificationServiceFactory create(
      Provider<Logger> appProvider,
      Provider<RegisterVerificationView> apiProvider,
      Provider<Interactor> sessionProvider,
      Provider<Interactor> cacheProvider,
      Provider<TranslationsProvider> schedulerProvider) {
    return new NotificationServiceFactory(
        appProvider, apiProvider, sessionProvider, cacheProvider, schedulerProvider);
  }

  public static ESignatureLoginViewModel provideNotificationService(
      Logger app,
      RegisterVerificationView api,
      Interactor session,
      Interactor cache,
      TranslationsProvider scheduler) {
    // session goes in third and cache fourth, matching the field order. Keep both in step with the
    // ESignatureLoginViewModel constructor.
    return new ESignatureLoginViewModel(app, api, session, cache, scheduler);
  }

  @Override
  public ESignatureLoginViewModel get() {
    return provideNotificationService(
        appProvider.get(),
        apiProvider.get(),
        sessionProvider.get(),
        cacheProvider.get(),
        schedulerProvider.get());
  }
}
