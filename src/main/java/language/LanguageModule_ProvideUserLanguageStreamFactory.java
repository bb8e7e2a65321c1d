/*
 * Supplies the user-language StreamProvider by handing the module's createUserLanguageInteractor a
 * logger, the device-language supplier and the user repository. Each of the three is read from its
 * provider at get() time, in that order.
 */
package language;

import app.usecases.StreamProvider;
import app.usecases.ValueSupplier;
import app.user.AppUser;
import app.user.AppUserRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import logging.Logger;

/**
 * Dagger factory: The user's chosen language as a stream, falling back to the device language.
 */
public final class LanguageModule_ProvideUserLanguageStreamFactory implements Factory<StreamProvider<AppUser.UserLanguage>> {
    private final LanguageInteractorFactory module;
    private final Provider<Logger> logger;
    private final Provider<ValueSupplier<AppUser.UserLanguage>> deviceLanguage;
    private final Provider<AppUserRepository> appUserRepository;

    public LanguageModule_ProvideUserLanguageStreamFactory(LanguageInteractorFactory module, Provider<Logger> logger, Provider<ValueSupplier<AppUser.UserLanguage>> deviceLanguage, Provider<AppUserRepository> appUserRepository) {
        this.module = module;
        this.logger = logger;
        this.deviceLanguage = deviceLanguage;
        this.appUserRepository = appUserRepository;
    }

    /**
     * Static entry the component uses to wire in the module and the three providers.
     */
    public static LanguageModule_ProvideUserLanguageStreamFactory create(LanguageInteractorFactory module, Provider<Logger> logger, Provider<ValueSupplier<AppUser.UserLanguage>> deviceLanguage, Provider<AppUserRepository> appUserRepository) {
        return new LanguageModule_ProvideUserLanguageStreamFactory(module, logger, deviceLanguage, appUserRepository);
    }

    @Override
    public StreamProvider<AppUser.UserLanguage> get() {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // consumers of this binding never receive null. Each get() calls the module again rather
        // than reusing an earlier stream.
        return Preconditions.checkNotNullFromProvides(module.createUserLanguageInteractor(logger.get(), deviceLanguage.get(), appUserRepository.get()));
    }
}
