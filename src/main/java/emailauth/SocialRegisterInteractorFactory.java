/*
 * Dagger factory that builds SocialRegisterInteractor from five providers, in the order of that
 * class's constructor. Providers are stored untouched and read only in get(), in argument order.
 * So every get() makes a new interactor, and an exception from any provider leaves get() with
 * nothing built.
 */
package emailauth;

import app.analytics.Navigator;
import app.register.data.RegisterRepository;
import app.usecases.Interactor;
import authentication.AuthenticationRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import logging.Logger;

/**
 * Builds the social network registration interactor; a new instance per get().
 */
public final class SocialRegisterInteractorFactory implements Factory<SocialRegisterInteractor> {
  private final Provider<Logger> loggerProvider;
  /**
   * The interactor calls setTarget on this Navigator with its social registration event.
   */
  private final Provider<Navigator> navigatorProvider;
  /**
   * Read by the interactor only after a successful registration, to decide whether verification
   * runs.
   */
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;
  /**
   * Runs only when a pending auth type is set, and its completion turns the result into
   * PREAUTHORIZED.
   */
  private final Provider<Interactor> verifyPreauthorizedInteractorProvider;
  private final Provider<RegisterRepository> registerRepositoryProvider;

  public SocialRegisterInteractorFactory(Provider<Logger> loggerProvider, Provider<Navigator> navigatorProvider, Provider<AuthenticationRepository> authenticationRepositoryProvider, Provider<Interactor> verifyPreauthorizedInteractorProvider, Provider<RegisterRepository> registerRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.navigatorProvider = navigatorProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.verifyPreauthorizedInteractorProvider = verifyPreauthorizedInteractorProvider;
    this.registerRepositoryProvider = registerRepositoryProvider;
  }

  @Override
  public SocialRegisterInteractor get() {
    return newInstance(loggerProvider.get(), navigatorProvider.get(), authenticationRepositoryProvider.get(), verifyPreauthorizedInteractorProvider.get(), registerRepositoryProvider.get());
  }

  public static SocialRegisterInteractorFactory create(Provider<Logger> loggerProvider, Provider<Navigator> navigatorProvider, Provider<AuthenticationRepository> authenticationRepositoryProvider, Provider<Interactor> verifyPreauthorizedInteractorProvider, Provider<RegisterRepository> registerRepositoryProvider) {
    return new SocialRegisterInteractorFactory(loggerProvider, navigatorProvider, authenticationRepositoryProvider, verifyPreauthorizedInteractorProvider, registerRepositoryProvider);
  }

  public static SocialRegisterInteractor newInstance(Logger logger, Navigator navigator, AuthenticationRepository authenticationRepository, Interactor verifyPreauthorizedInteractor, RegisterRepository registerRepository) {
    // Argument order must match SocialRegisterInteractor's constructor; all five types differ, so
    // a swap fails to compile.
    return new SocialRegisterInteractor(logger, navigator, authenticationRepository, verifyPreauthorizedInteractor, registerRepository);
  }
}
