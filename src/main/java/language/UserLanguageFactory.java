/*
 * Two create overloads, told apart by their parameter lists, each return a lazy Provider lambda
 * that calls into the module on every get().
 */
package language;

import app.usecases.CompletableUseCase;
import app.usecases.ValueSupplier;
import app.user.AppUser;
import app.user.AppUserRepository;
import javax.inject.Provider;
import logging.Logger;

/**
 * The component's factories over LanguageInteractorFactory for the dashboard pages and the welcome
 * screen: the device language supplier, and the use case that stores the user's language.
 */
public final class UserLanguageFactory {
  private UserLanguageFactory() {
  }

  public static Provider<ValueSupplier<AppUser.UserLanguage>> create(LanguageInteractorFactory module,
      Provider<Logger> loggerProvider) {
    // Reads the logger only when get() is called, then asks the module for a new device-language
    // supplier.
    return () -> module.createDeviceLanguageInteractor(loggerProvider.get());
  }

  public static Provider<CompletableUseCase<AppUser.UserLanguage>> create(LanguageInteractorFactory module,
      Provider<Logger> loggerProvider, Provider<AppUserRepository> appUserRepositoryProvider) {
    // Same lazy pattern, with the repository fetched alongside the logger at get() time.
    return () -> module.createSetUserLanguageInteractor(loggerProvider.get(), appUserRepositoryProvider.get());
  }
}
