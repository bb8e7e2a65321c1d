/*
 * Supplies LogoutInteractor by reading six providers and passing their values, in order, to
 * SettingsFactory.newInstance. Every get() builds a new interactor and reads each dependency at
 * that moment. Whether the repositories are shared is therefore up to their providers. The
 * clear-all-data step arrives as a plain Interactor. The pin and notification steps are
 * CompletableUseCase instances that differ only in their type argument.
 */
package logout;

import app.bank.di.SettingsRepository;
import app.onboarding.LogoutInteractor;
import app.onboarding.SettingsFactory;
import app.usecases.CompletableUseCase;
import app.usecases.Interactor;
import authentication.AuthenticationRepository;
import inject.InstanceProvider;
import javax.inject.Provider;
import logging.Logger;

/**
 * Builds the logout interactor: it logs out, clears all data, the pin and the settings, and
 * switches notifications off.
 */
public final class LogoutInteractor_Factory implements InstanceProvider<LogoutInteractor> {
    private final Provider<Logger> loggerProvider;
    private final Provider<? extends AuthenticationRepository> authenticationRepositoryProvider;
    /**
     * Typed as the general Interactor, so any interactor bound for this slot is accepted.
     */
    private final Provider<Interactor> clearAllDataInteractorProvider;
    private final Provider<CompletableUseCase<String>> setPinInteractorProvider;
    private final Provider<SettingsRepository> settingsRepositoryProvider;
    /**
     * The Boolean type argument is what keeps this use case apart from setPinInteractorProvider's
     * String one. Both share the CompletableUseCase type.
     */
    private final Provider<CompletableUseCase<Boolean>> setNotificationsEnabledInteractorProvider;

    public LogoutInteractor_Factory(Provider<Logger> loggerProvider,
            Provider<? extends AuthenticationRepository> authenticationRepositoryProvider,
            Provider<Interactor> clearAllDataInteractorProvider, Provider<CompletableUseCase<String>> setPinInteractorProvider,
            Provider<SettingsRepository> settingsRepositoryProvider,
            Provider<CompletableUseCase<Boolean>> setNotificationsEnabledInteractorProvider) {
        this.loggerProvider = loggerProvider;
        this.authenticationRepositoryProvider = authenticationRepositoryProvider;
        this.clearAllDataInteractorProvider = clearAllDataInteractorProvider;
        this.setPinInteractorProvider = setPinInteractorProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.setNotificationsEnabledInteractorProvider = setNotificationsEnabledInteractorProvider;
    }

    @Override
    public LogoutInteractor get() {
        // Java evaluates the arguments left to right. If a provider throws, the providers after it
        // are never read and no interactor is built. The argument order must match newInstance's
        // parameter list.
        return SettingsFactory.newInstance(loggerProvider.get(), authenticationRepositoryProvider.get(),
                clearAllDataInteractorProvider.get(), setPinInteractorProvider.get(), settingsRepositoryProvider.get(),
                setNotificationsEnabledInteractorProvider.get());
    }

    /**
     * Same as the constructor. It is the static entry point the graph calls.
     */
    public static LogoutInteractor_Factory create(Provider<Logger> loggerProvider,
            Provider<? extends AuthenticationRepository> authenticationRepositoryProvider,
            Provider<Interactor> clearAllDataInteractorProvider, Provider<CompletableUseCase<String>> setPinInteractorProvider,
            Provider<SettingsRepository> settingsRepositoryProvider,
            Provider<CompletableUseCase<Boolean>> setNotificationsEnabledInteractorProvider) {
        return new LogoutInteractor_Factory(loggerProvider, authenticationRepositoryProvider,
                clearAllDataInteractorProvider, setPinInteractorProvider, settingsRepositoryProvider,
                setNotificationsEnabledInteractorProvider);
    }
}
