/*
 * Provides the interactor that turns notifications on or off. The constructor and create() only
 * store the module and two providers, and nothing is built before get(). get() pulls a Logger and
 * an AppUserRepository from their providers and hands both to the module's
 * createSetNotificationsEnabledInteractor. Every get() repeats both pulls and the module call, so
 * any sharing of instances comes from the providers and the module, not from this class.
 */
package notifications;

import app.user.AppUserRepository;
import app.usecases.CompletableUseCase;
import inject.InstanceProvider;
import javax.inject.Provider;
import logging.Logger;

/**
 * The interactor that switches notifications on or off for the app user (logout switches them off).
 */
public final class NotificationsInteractorFactory_ProvideNotificationsEnabledFactory
        implements InstanceProvider<CompletableUseCase<Boolean>> {
    private final NotificationsInteractorFactory module;
    private final Provider<Logger> loggerProvider;
    private final Provider<AppUserRepository> appUserRepositoryProvider;

    public NotificationsInteractorFactory_ProvideNotificationsEnabledFactory(NotificationsInteractorFactory module,
            Provider<Logger> loggerProvider, Provider<AppUserRepository> appUserRepositoryProvider) {
        this.module = module;
        this.loggerProvider = loggerProvider;
        this.appUserRepositoryProvider = appUserRepositoryProvider;
    }

    @Override
    public CompletableUseCase<Boolean> get() {
        return module.createSetNotificationsEnabledInteractor(loggerProvider.get(), appUserRepositoryProvider.get());
    }

    public static NotificationsInteractorFactory_ProvideNotificationsEnabledFactory create(
            NotificationsInteractorFactory module, Provider<Logger> loggerProvider,
            Provider<AppUserRepository> appUserRepositoryProvider) {
        return new NotificationsInteractorFactory_ProvideNotificationsEnabledFactory(module, loggerProvider,
                appUserRepositoryProvider);
    }
}
