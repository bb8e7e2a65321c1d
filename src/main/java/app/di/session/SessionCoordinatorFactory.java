/*
 * Builds VerifyCodeInteractor objects from five dependencies: a logger, a Navigator, a
 * UserPropertiesManager, a RegisterRepository and a RegisterVerificationRepository. get() resolves
 * the providers and passes the results to newInstance, which calls the interactor constructor with
 * the arguments in the same order. create() is the static entry point for wiring the factory from
 * providers.
 */
package app.di.session;

import app.registration.di.RegisterVerificationRepository;
import app.analytics.Navigator;
import app.analytics.UserPropertiesManager;
import app.register.data.RegisterRepository;
import dagger.internal.Factory;
import logging.Logger;
import javax.inject.Provider;

public final class SessionCoordinatorFactory implements Factory<VerifyCodeInteractor> {
  private final Provider<Logger> contextProvider;

  private final Provider<Navigator> stateProvider;

  private final Provider<UserPropertiesManager> helperProvider;

  private final Provider<RegisterRepository> policyProvider;

  private final Provider<RegisterVerificationRepository> sessionProvider;

  public SessionCoordinatorFactory(Provider<Logger> contextProvider,
      Provider<Navigator> stateProvider, Provider<UserPropertiesManager> helperProvider,
      Provider<RegisterRepository> policyProvider,
      Provider<RegisterVerificationRepository> sessionProvider) {
    this.contextProvider = contextProvider;
    this.stateProvider = stateProvider;
    this.helperProvider = helperProvider;
    this.policyProvider = policyProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public VerifyCodeInteractor get() {
    // Each call builds a new interactor from freshly resolved providers. The five dependency types
    // all differ, so a reordering here would fail to compile rather than mis-wire silently.
    return newInstance(contextProvider.get(), stateProvider.get(), helperProvider.get(), policyProvider.get(), sessionProvider.get());
  }

  public static SessionCoordinatorFactory create(Provider<Logger> contextProvider,
      Provider<Navigator> stateProvider, Provider<UserPropertiesManager> helperProvider,
      Provider<RegisterRepository> policyProvider,
      Provider<RegisterVerificationRepository> sessionProvider) {
    return new SessionCoordinatorFactory(contextProvider, stateProvider, helperProvider, policyProvider, sessionProvider);
  }

  public static VerifyCodeInteractor newInstance(Logger context, Navigator state,
      UserPropertiesManager helper, RegisterRepository policy,
      RegisterVerificationRepository session) {
    return new VerifyCodeInteractor(context, state, helper, policy, session);
  }
}
