/*
 * Supplies VerifyBanklinkInteractor instances to the dependency graph from seven providers: a
 * logger, user properties, navigation, the register and register-verification repositories,
 * authentication and the user repository. The constructor and create only store the providers, so
 * nothing is resolved until get() runs. get() takes one instance from each provider and hands all
 * seven to newInstance, which passes them to the interactor's constructor in the same order.
 */
package banklink;

import app.analytics.Navigator;
import app.analytics.UserPropertiesManager;
import app.register.data.RegisterRepository;
import app.registration.di.RegisterVerificationRepository;
import app.user2.UserRepository;
import authentication.AuthenticationRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import logging.Logger;

/**
 * Builds the banklink register verification interactor; a new instance per get().
 */
public final class VerifyBanklinkInteractorFactory implements Factory<VerifyBanklinkInteractor> {
  /**
   * The providers are kept instead of their values, so each get() asks again and receives whatever
   * instance the binding yields at that moment, whether shared or fresh.
   */
  private final Provider<Logger> loggerProvider;
  private final Provider<UserPropertiesManager> userPropertiesManagerProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<RegisterRepository> registerRepositoryProvider;
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<RegisterVerificationRepository> registerVerificationRepositoryProvider;

  public VerifyBanklinkInteractorFactory(Provider<Logger> loggerProvider, Provider<UserPropertiesManager> userPropertiesManagerProvider, Provider<Navigator> navigatorProvider, Provider<RegisterRepository> registerRepositoryProvider, Provider<AuthenticationRepository> authenticationRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<RegisterVerificationRepository> registerVerificationRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.userPropertiesManagerProvider = userPropertiesManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.registerRepositoryProvider = registerRepositoryProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.registerVerificationRepositoryProvider = registerVerificationRepositoryProvider;
  }

  @Override
  public VerifyBanklinkInteractor get() {
    // Providers are called left to right. If one throws, the later ones are never asked, no
    // interactor is built, and the exception reaches the caller.
    return newInstance(loggerProvider.get(), userPropertiesManagerProvider.get(), navigatorProvider.get(), registerRepositoryProvider.get(), authenticationRepositoryProvider.get(), userRepositoryProvider.get(), registerVerificationRepositoryProvider.get());
  }

  /**
   * Has the same effect as the constructor: the providers are stored and none of them is called.
   */
  public static VerifyBanklinkInteractorFactory create(Provider<Logger> loggerProvider, Provider<UserPropertiesManager> userPropertiesManagerProvider, Provider<Navigator> navigatorProvider, Provider<RegisterRepository> registerRepositoryProvider, Provider<AuthenticationRepository> authenticationRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<RegisterVerificationRepository> registerVerificationRepositoryProvider) {
    return new VerifyBanklinkInteractorFactory(loggerProvider, userPropertiesManagerProvider, navigatorProvider, registerRepositoryProvider, authenticationRepositoryProvider, userRepositoryProvider, registerVerificationRepositoryProvider);
  }

  /**
   * Adds no checks of its own, so a null argument reaches the interactor's constructor as given.
   * Callers that already hold the dependencies can use it without any providers.
   */
  public static VerifyBanklinkInteractor newInstance(Logger logger, UserPropertiesManager userPropertiesManager, Navigator navigator, RegisterRepository registerRepository, AuthenticationRepository authenticationRepository, UserRepository userRepository, RegisterVerificationRepository registerVerificationRepository) {
    return new VerifyBanklinkInteractor(logger, userPropertiesManager, navigator, registerRepository, authenticationRepository, userRepository, registerVerificationRepository);
  }
}
