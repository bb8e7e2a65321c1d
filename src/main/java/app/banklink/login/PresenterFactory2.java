/*
 * Supplies BanklinkLoginInteractor objects to Dagger from five providers. The constructor and
 * create store the providers. get reads each provider once and passes the five values, in a fixed
 * order, to newInstance, which calls the interactor's constructor. No instance is cached between
 * calls.
 */
package app.banklink.login;

import app.analytics.Navigator;
import authentication.AuthenticationRepository;
import app.login3.LoginAnalyticsSender;
import app.usecases.Interactor;

import logging.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The field names do not describe what they hold; go by the generic types. For example,
 * navigatorProvider supplies the AuthenticationRepository and schedulerProvider supplies the
 * Interactor.
 */
public final class PresenterFactory2 implements Factory<BanklinkLoginInteractor> {
    private final Provider<Logger> vpApi;
    private final Provider<LoginAnalyticsSender> useCaseProvider;
    private final Provider<Navigator> sessionProvider;
    private final Provider<AuthenticationRepository> navigatorProvider;
    private final Provider<Interactor> schedulerProvider;

    public PresenterFactory2(Provider<Logger> vpApi, Provider<LoginAnalyticsSender> useCaseProvider, Provider<Navigator> sessionProvider, Provider<AuthenticationRepository> navigatorProvider, Provider<Interactor> schedulerProvider) {
        this.vpApi = vpApi;
        this.useCaseProvider = useCaseProvider;
        this.sessionProvider = sessionProvider;
        this.navigatorProvider = navigatorProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static PresenterFactory2 create(Provider<Logger> vpApi, Provider<LoginAnalyticsSender> useCaseProvider, Provider<Navigator> sessionProvider, Provider<AuthenticationRepository> navigatorProvider, Provider<Interactor> schedulerProvider) {
        return new PresenterFactory2(vpApi, useCaseProvider, sessionProvider, navigatorProvider, schedulerProvider);
    }

    /**
     * Arguments pass through in declaration order: logger, analytics sender, navigator,
     * authentication repository, interactor. This order must match the interactor's constructor,
     * because several of these types differ only by position.
     */
    public static BanklinkLoginInteractor newInstance(Logger vpApi, LoginAnalyticsSender useCaseProvider, Navigator sessionProvider, AuthenticationRepository navigatorProvider, Interactor schedulerProvider) {
        return new BanklinkLoginInteractor(vpApi, useCaseProvider, sessionProvider, navigatorProvider, schedulerProvider);
    }

    @Override
    public BanklinkLoginInteractor get() {
        // Each provider is called exactly once per get, so a new interactor receives whatever each
        // provider returns at that moment.
        return newInstance(vpApi.get(), useCaseProvider.get(), sessionProvider.get(), navigatorProvider.get(), schedulerProvider.get());
    }
}
