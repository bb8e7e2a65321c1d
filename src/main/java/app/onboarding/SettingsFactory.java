/*
 * Creates LogoutInteractor instances for Dagger from six providers: a Logger, an
 * AuthenticationRepository, an Interactor, a CompletableUseCase of String, a SettingsRepository
 * and a CompletableUseCase of Boolean. Construction only stores the providers; get() resolves them
 * in that order and newInstance passes them, unchanged and in the same positions, to the
 * interactor's constructor.
 */
package app.onboarding;

import app.bank.di.SettingsRepository;
import app.usecases.CompletableUseCase;
import app.usecases.Interactor;
import authentication.AuthenticationRepository;
import dagger.internal.Factory;
import logging.Logger;
import javax.inject.Provider;

public final class SettingsFactory implements Factory<LogoutInteractor> {

    private final Provider<Logger> contextProvider;
    private final Provider<AuthenticationRepository> preferencesProvider;
    /**
     * Supplies the plain Interactor that newInstance receives as clearAllDataInteractor, the third
     * constructor argument.
     */
    private final Provider<Interactor> cacheProvider;
    /**
     * The two CompletableUseCase providers differ only by type argument, String here and Boolean
     * below; generic types are invariant, so passing one where the other is expected is rejected
     * at compile time.
     */
    private final Provider<CompletableUseCase<String>> stringProvider;
    private final Provider<SettingsRepository> localeProvider;
    private final Provider<CompletableUseCase<Boolean>> booleanProvider;

    public SettingsFactory(Provider<Logger> contextProvider,
                                     Provider<AuthenticationRepository> preferencesProvider,
                                     Provider<Interactor> cacheProvider,
                                     Provider<CompletableUseCase<String>> stringProvider,
                                     Provider<SettingsRepository> localeProvider,
                                     Provider<CompletableUseCase<Boolean>> booleanProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
        this.cacheProvider = cacheProvider;
        this.stringProvider = stringProvider;
        this.localeProvider = localeProvider;
        this.booleanProvider = booleanProvider;
    }

    public static SettingsFactory create(Provider<Logger> contextProvider,
                                                   Provider<AuthenticationRepository> preferencesProvider,
                                                   Provider<Interactor> cacheProvider,
                                                   Provider<CompletableUseCase<String>> stringProvider,
                                                   Provider<SettingsRepository> localeProvider,
                                                   Provider<CompletableUseCase<Boolean>> booleanProvider) {
        return new SettingsFactory(contextProvider, preferencesProvider, cacheProvider, stringProvider, localeProvider, booleanProvider);
    }

    /**
     * The String use case is received as setPinInteractor (fourth argument) and the Boolean one as
     * setNotificationsEnabledInteractor (sixth); nothing is checked before the constructor call.
     */
    public static LogoutInteractor newInstance(Logger context,
                                               AuthenticationRepository authenticationRepository,
                                               Interactor clearAllDataInteractor,
                                               CompletableUseCase<String> setPinInteractor,
                                               SettingsRepository settings,
                                               CompletableUseCase<Boolean> setNotificationsEnabledInteractor) {
        return new LogoutInteractor(context, authenticationRepository, clearAllDataInteractor, setPinInteractor, settings, setNotificationsEnabledInteractor);
    }

    @Override
    public LogoutInteractor get() {
        // Resolves the providers left to right and builds a new LogoutInteractor on each call.
        return newInstance(contextProvider.get(), preferencesProvider.get(), cacheProvider.get(), stringProvider.get(), localeProvider.get(), booleanProvider.get());
    }
}
