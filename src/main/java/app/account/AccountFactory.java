/*
 * Builds an InitESignatureLoginInteractor for Dagger from a Logger and an
 * AuthenticationRepository. The constructor or create() stores two providers, and each get() asks
 * both for a value and hands them to newInstance, which calls the interactor's constructor.
 */
package app.account;

import authentication.AuthenticationRepository;
import dagger.internal.Factory;
import logging.Logger;
import javax.inject.Provider;

public final class AccountFactory implements Factory<InitESignatureLoginInteractor> {

    /**
     * Holds the provider for the Logger, the interactor's first constructor argument; it is not
     * called until get() runs.
     */
    private final Provider<Logger> contextProvider;
    private final Provider<AuthenticationRepository> settingsProvider;

    public AccountFactory(Provider<Logger> contextProvider,
                               Provider<AuthenticationRepository> settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    public static AccountFactory create(Provider<Logger> contextProvider,
                                             Provider<AuthenticationRepository> settingsProvider) {
        return new AccountFactory(contextProvider, settingsProvider);
    }

    public static InitESignatureLoginInteractor newInstance(Logger context, AuthenticationRepository settings) {
        return new InitESignatureLoginInteractor(context, settings);
    }

    @Override
    public InitESignatureLoginInteractor get() {
        // Java evaluates arguments left to right, so the Logger provider runs before the
        // AuthenticationRepository provider, and every call returns a new interactor.
        return newInstance(contextProvider.get(), settingsProvider.get());
    }
}
