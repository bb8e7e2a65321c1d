/*
 * Yields the stream that reports whether notifications are enabled, by calling the module's
 * createGetIsNotificationsEnabledInteractor with a Logger and an AppUserRepository. get() pulls
 * both providers afresh on each call and routes through the static provideNotificationsState.
 * Callers that already hold plain values can use that method without a factory instance. The
 * repository provider is typed with ? extends, so a provider of any AppUserRepository subtype
 * fits.
 */
package notifications;

import app.usecases.StreamProvider;
import app.user.AppUserRepository;

import logging.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The stream telling whether the user has notifications enabled, read from the app user settings.
 */
public final class NotificationsInteractorFactory_ProvideNotificationsStateFactory implements Factory<StreamProvider<Boolean>> {
    private final NotificationsInteractorFactory module;
    private final Provider<Logger> loggerProvider;
    private final Provider<? extends AppUserRepository> appUserRepositoryProvider;

    public NotificationsInteractorFactory_ProvideNotificationsStateFactory(NotificationsInteractorFactory module,
            Provider<Logger> loggerProvider, Provider<? extends AppUserRepository> appUserRepositoryProvider) {
        this.module = module;
        this.loggerProvider = loggerProvider;
        this.appUserRepositoryProvider = appUserRepositoryProvider;
    }

    public static NotificationsInteractorFactory_ProvideNotificationsStateFactory create(NotificationsInteractorFactory module,
            Provider<Logger> loggerProvider, Provider<? extends AppUserRepository> appUserRepositoryProvider) {
        return new NotificationsInteractorFactory_ProvideNotificationsStateFactory(module, loggerProvider, appUserRepositoryProvider);
    }

    /**
     * checkNotNullFromProvides throws a NullPointerException if the module returns null, so
     * neither this method nor get() ever hands null on.
     */
    public static StreamProvider<Boolean> provideNotificationsState(NotificationsInteractorFactory module, Logger logger,
            AppUserRepository appUserRepository) {
        return Preconditions.checkNotNullFromProvides(module.createGetIsNotificationsEnabledInteractor(logger, appUserRepository));
    }

    @Override
    public StreamProvider<Boolean> get() {
        return provideNotificationsState(module, loggerProvider.get(), appUserRepositoryProvider.get());
    }
}
