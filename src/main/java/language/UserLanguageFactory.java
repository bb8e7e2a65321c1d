package language;

import app.usecases.CompletableUseCase;
import app.user.AppUser;
import app.user.AppUserRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import logging.Logger;

/**
 * Dagger factory: the use case that stores the language the user picks on the welcome screen.
 */
public final class UserLanguageFactory implements Factory<CompletableUseCase<AppUser.UserLanguage>> {
    private final LanguageInteractorFactory module;
    private final Provider<Logger> logger;
    private final Provider<AppUserRepository> appUserRepository;

    public UserLanguageFactory(LanguageInteractorFactory module, Provider<Logger> logger, Provider<AppUserRepository> appUserRepository) {
        this.module = module;
        this.logger = logger;
        this.appUserRepository = appUserRepository;
    }

    public static UserLanguageFactory create(LanguageInteractorFactory module, Provider<Logger> logger, Provider<AppUserRepository> appUserRepository) {
        return new UserLanguageFactory(module, logger, appUserRepository);
    }

    @Override
    public CompletableUseCase<AppUser.UserLanguage> get() {
        return Preconditions.checkNotNullFromProvides(module.createSetUserLanguageInteractor(logger.get(), appUserRepository.get()));
    }
}
