/*
 * Static helper that forwards the logger, the device-language supplier and the user repository, in
 * that order, to the module's createUserLanguageInteractor, and returns its result unchecked and
 * uncached.
 */
package language;

import app.usecases.StreamProvider;
import app.usecases.ValueSupplier;
import app.user.AppUser;
import app.user.AppUserRepository;
import logging.Logger;

/**
 * Provides the user language stream from LanguageInteractorFactory.
 */
public final class LanguageStreamFactory {
  private LanguageStreamFactory() {}

  public static StreamProvider<AppUser.UserLanguage> provide(LanguageInteractorFactory module, Logger logger,
      ValueSupplier<AppUser.UserLanguage> deviceLanguage, AppUserRepository appUserRepository) {
    return module.createUserLanguageInteractor(logger, deviceLanguage, appUserRepository);
  }
}
