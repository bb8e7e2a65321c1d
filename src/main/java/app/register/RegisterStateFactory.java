/*
 * Builds VerifyPreauthorizedInteractor objects for dependency injection. The constructor or create
 * stores the four providers. get resolves them in field order and forwards them by position
 * through newInstance to the VerifyPreauthorizedInteractor constructor.
 */
package app.register;

import app.register.data.RegisterRepository;
import app.registration.di.RegisterVerificationRepository;

import authentication.AuthenticationRepository;

import logging.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get call returns a newly constructed interactor, and nothing is cached.
 */
public final class RegisterStateFactory implements Factory<VerifyPreauthorizedInteractor> {
  private final Provider<Logger> sessionProvider;

  private final Provider<AuthenticationRepository> viewProvider;

  private final Provider<RegisterRepository> routerProvider;

  private final Provider<RegisterVerificationRepository> interactorProvider;

  /**
   * Only assigns the providers and calls none of them, so no dependency is created here.
   */
  public RegisterStateFactory(Provider<Logger> sessionProvider,
      Provider<AuthenticationRepository> viewProvider,
      Provider<RegisterRepository> routerProvider,
      Provider<RegisterVerificationRepository> interactorProvider) {
    this.sessionProvider = sessionProvider;
    this.viewProvider = viewProvider;
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
  }

  public static RegisterStateFactory create(Provider<Logger> sessionProvider,
      Provider<AuthenticationRepository> viewProvider,
      Provider<RegisterRepository> routerProvider,
      Provider<RegisterVerificationRepository> interactorProvider) {
    return new RegisterStateFactory(sessionProvider, viewProvider, routerProvider, interactorProvider);
  }

  /**
   * Usable with dependencies that are already resolved. The argument order must stay aligned with
   * the interactor constructor and with the order of the calls in get.
   */
  public static VerifyPreauthorizedInteractor newInstance(Logger session,
      AuthenticationRepository view, RegisterRepository router,
      RegisterVerificationRepository interactor) {
    return new VerifyPreauthorizedInteractor(session, view, router, interactor);
  }

  @Override
  public VerifyPreauthorizedInteractor get() {
    return newInstance(sessionProvider.get(), viewProvider.get(), routerProvider.get(), interactorProvider.get());
  }
}
