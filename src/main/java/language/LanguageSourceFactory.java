/*
 * Static helper that passes the logger straight to the module's createDeviceLanguageInteractor,
 * with no null check and no caching.
 */
package language;

import app.usecases.ValueSupplier;
import app.user.AppUser;
import logging.Logger;

/**
 * Provides the device language supplier from LanguageInteractorFactory.
 */
public final class LanguageSourceFactory {
  private LanguageSourceFactory() {}

  public static ValueSupplier<AppUser.UserLanguage> provide(LanguageInteractorFactory module, Logger logger) {
    return module.createDeviceLanguageInteractor(logger);
  }
}
