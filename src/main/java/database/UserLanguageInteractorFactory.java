/*
 * create returns a lambda Provider. Each get() pulls a logger, a device language supplier and the
 * user repository, then has the module build a new user language interactor from them. The
 * wildcard lets a provider of any ValueSupplier subtype serve as the device language source.
 */
package database;

import app.usecases.StreamProvider;
import app.usecases.ValueSupplier;
import app.user.AppUser;
import app.user.AppUserRepository;
import javax.inject.Provider;
import language.LanguageInteractorFactory;
import logging.Logger;

/**
 * The component's factory of the user language stream (LanguageInteractorFactory): the user's
 * chosen language, else the device's.
 */
public final class UserLanguageInteractorFactory {
  private UserLanguageInteractorFactory() {
  }

  public static Provider<StreamProvider<AppUser.UserLanguage>> create(LanguageInteractorFactory module,
      Provider<Logger> loggerProvider,
      Provider<? extends ValueSupplier<AppUser.UserLanguage>> deviceLanguageProvider,
      Provider<AppUserRepository> appUserRepositoryProvider) {
    return () -> module.createUserLanguageInteractor(loggerProvider.get(), deviceLanguageProvider.get(),
        appUserRepositoryProvider.get());
  }
}
