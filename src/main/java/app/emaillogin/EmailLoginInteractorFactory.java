/*
 * Assembles an EmailLoginInteractor from four providers: the logger, the login analytics sender,
 * the authentication repository and the Interactor run after login. create only stores the
 * providers, and nothing is resolved until get. get calls each provider once and passes the
 * results to newInstance in constructor order. Every get makes a new interactor, and none is
 * cached here.
 */
package app.emaillogin;

import app.login3.LoginAnalyticsSender;
import app.usecases.Interactor;
import authentication.AuthenticationRepository;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

/**
 * Makes a new EmailLoginInteractor on every get call; the interactor is the after-login step.
 */
public final class EmailLoginInteractorFactory implements Factory<EmailLoginInteractor> {
    private final Provider<Logger> loggerProvider;
    private final Provider<LoginAnalyticsSender> loginAnalyticsSenderProvider;
    private final Provider<AuthenticationRepository> authenticationRepositoryProvider;
    /**
     * The slot is typed only as Interactor, so the binding decides which implementation runs after
     * login.
     */
    private final Provider<Interactor> afterLoginInteractorProvider;

    public EmailLoginInteractorFactory(Provider<Logger> loggerProvider, Provider<LoginAnalyticsSender> loginAnalyticsSenderProvider,
            Provider<AuthenticationRepository> authenticationRepositoryProvider, Provider<Interactor> afterLoginInteractorProvider) {
        this.loggerProvider = loggerProvider;
        this.loginAnalyticsSenderProvider = loginAnalyticsSenderProvider;
        this.authenticationRepositoryProvider = authenticationRepositoryProvider;
        this.afterLoginInteractorProvider = afterLoginInteractorProvider;
    }

    public static EmailLoginInteractorFactory create(Provider<Logger> loggerProvider, Provider<LoginAnalyticsSender> loginAnalyticsSenderProvider,
            Provider<AuthenticationRepository> authenticationRepositoryProvider, Provider<Interactor> afterLoginInteractorProvider) {
        return new EmailLoginInteractorFactory(loggerProvider, loginAnalyticsSenderProvider, authenticationRepositoryProvider, afterLoginInteractorProvider);
    }

    public static EmailLoginInteractor newInstance(Logger logger, LoginAnalyticsSender loginAnalyticsSender,
            AuthenticationRepository authenticationRepository, Interactor afterLoginInteractor) {
        return new EmailLoginInteractor(logger, loginAnalyticsSender, authenticationRepository, afterLoginInteractor);
    }

    @Override
    public EmailLoginInteractor get() {
        // The four argument types all differ, so a wrong order fails to compile instead of passing
        // the wrong object.
        return newInstance(loggerProvider.get(), loginAnalyticsSenderProvider.get(), authenticationRepositoryProvider.get(), afterLoginInteractorProvider.get());
    }
}
