/*
 * create returns a lambda Provider that keeps the module and asks it for a new device language
 * interactor on every get(), fetching the logger afresh each time.
 */
package database;

import app.usecases.ValueSupplier;
import app.user.AppUser;
import javax.inject.Provider;
import language.LanguageInteractorFactory;
import logging.Logger;

/** The component's factory of the device language supplier (LanguageInteractorFactory). */
public final class DeviceLanguageInteractorFactory {
  private DeviceLanguageInteractorFactory() {
  }

  public static Provider<ValueSupplier<AppUser.UserLanguage>> create(LanguageInteractorFactory module,
      Provider<Logger> loggerProvider) {
    return () -> module.createDeviceLanguageInteractor(loggerProvider.get());
  }
}
