/*
 * Produces ResendMsisdnVerificationInteractor objects from a logger and a
 * RegisterVerificationRepository. get() resolves both providers and forwards them to newInstance,
 * which calls the constructor, while create() returns a factory built from the given providers.
 */
package app.di.session;

import app.registration.di.RegisterVerificationRepository;
import dagger.internal.Factory;
import logging.Logger;
import javax.inject.Provider;

public final class SessionHelperFactory implements Factory<ResendMsisdnVerificationInteractor> {
  private final Provider<Logger> contextProvider;

  private final Provider<RegisterVerificationRepository> sessionProvider;

  public SessionHelperFactory(Provider<Logger> contextProvider,
      Provider<RegisterVerificationRepository> sessionProvider) {
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ResendMsisdnVerificationInteractor get() {
    // A new interactor is created on every call.
    return newInstance(contextProvider.get(), sessionProvider.get());
  }

  public static SessionHelperFactory create(Provider<Logger> contextProvider,
      Provider<RegisterVerificationRepository> sessionProvider) {
    return new SessionHelperFactory(contextProvider, sessionProvider);
  }

  public static ResendMsisdnVerificationInteractor newInstance(Logger context,
      RegisterVerificationRepository session) {
    return new ResendMsisdnVerificationInteractor(context, session);
  }
}
