/*
 * Supplies the device-language ValueSupplier from the module's createDeviceLanguageInteractor,
 * reading the logger from its provider on each get().
 */
package language;

import app.usecases.ValueSupplier;
import app.user.AppUser;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import logging.Logger;

/**
 * Dagger factory: The device language, read when no language is stored for the user.
 */
public final class LanguageModule_ProvideUserLanguageSupplierFactory implements Factory<ValueSupplier<AppUser.UserLanguage>> {
    private final LanguageInteractorFactory module;
    private final Provider<Logger> logger;

    public LanguageModule_ProvideUserLanguageSupplierFactory(LanguageInteractorFactory module, Provider<Logger> logger) {
        this.module = module;
        this.logger = logger;
    }

    /**
     * Wiring entry, which keeps the module reference for every later get().
     */
    public static LanguageModule_ProvideUserLanguageSupplierFactory create(LanguageInteractorFactory module, Provider<Logger> logger) {
        return new LanguageModule_ProvideUserLanguageSupplierFactory(module, logger);
    }

    @Override
    public ValueSupplier<AppUser.UserLanguage> get() {
        // A null from the module becomes a NullPointerException here, and each call asks the
        // module for a new supplier.
        return Preconditions.checkNotNullFromProvides(module.createDeviceLanguageInteractor(logger.get()));
    }
}
