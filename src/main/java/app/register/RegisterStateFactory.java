package app.register;

import app.register.data.RegisterRepository;
import app.registration.di.RegisterVerificationRepository;

import authentication.AuthenticationRepository;

import logging.Logger;

import se.d_2;

import xf.a_2;

/**
 * Builds a VerifyPreauthorizedInteractor even though the class is named RegisterStateFactory. The
 * field names do not match their types; viewProvider holds an AuthenticationRepository.
 */
public final class RegisterStateFactory implements d_2<VerifyPreauthorizedInteractor> {
  private final a_2<Logger> sessionProvider;

  private final a_2<AuthenticationRepository> viewProvider;

  private final a_2<RegisterRepository> routerProvider;

  private final a_2<RegisterVerificationRepository> interactorProvider;

  public RegisterStateFactory(a_2<Logger> sessionProvider,
      a_2<AuthenticationRepository> viewProvider,
      a_2<RegisterRepository> routerProvider,
      a_2<RegisterVerificationRepository> interactorProvider) {
    this.sessionProvider = sessionProvider;
    this.viewProvider = viewProvider;
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
  }

  public static RegisterStateFactory create(a_2<Logger> sessionProvider,
      a_2<AuthenticationRepository> viewProvider,
      a_2<RegisterRepository> routerProvider,
      a_2<RegisterVerificationRepository> interactorProvider) {
    return new RegisterStateFactory(sessionProvider, viewProvider, routerProvider, interactorProvider);
  }

  /**
   * The argument order must match the VerifyPreauthorizedInteractor constructor. All four types
   * are distinct, so a swap would fail to compile.
   */
  public static VerifyPreauthorizedInteractor newInstance(Logger session,
      AuthenticationRepository view, RegisterRepository router,
      RegisterVerificationRepository interactor) {
    return new VerifyPreauthorizedInteractor(session, view, router, interactor);
  }

  /**
   * Resolves each provider on every call and returns a new interactor each time.
   */
  @Override
  public VerifyPreauthorizedInteractor get() {
    return newInstance(sessionProvider.get(), viewProvider.get(), routerProvider.get(), interactorProvider.get());
  }
}
