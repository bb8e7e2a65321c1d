package app.banklink.login;

import app.analytics.Navigator;
import authentication.AuthenticationRepository;
import app.login3.LoginAnalyticsSender;
import app.usecases.Interactor;

import logging.Logger;

import se.d_2;

import xf.a_2;

/**
 * Makes a new BanklinkLoginInteractor on every get call, resolving all five providers each time.
 */
public final class PresenterFactory2 implements d_2<BanklinkLoginInteractor> {
    private final a_2<Logger> vpApi;
    private final a_2<LoginAnalyticsSender> useCaseProvider;
    private final a_2<Navigator> sessionProvider;
    private final a_2<AuthenticationRepository> navigatorProvider;
    private final a_2<Interactor> schedulerProvider;

    public PresenterFactory2(a_2<Logger> vpApi, a_2<LoginAnalyticsSender> useCaseProvider, a_2<Navigator> sessionProvider, a_2<AuthenticationRepository> navigatorProvider, a_2<Interactor> schedulerProvider) {
        this.vpApi = vpApi;
        this.useCaseProvider = useCaseProvider;
        this.sessionProvider = sessionProvider;
        this.navigatorProvider = navigatorProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static PresenterFactory2 create(a_2<Logger> vpApi, a_2<LoginAnalyticsSender> useCaseProvider, a_2<Navigator> sessionProvider, a_2<AuthenticationRepository> navigatorProvider, a_2<Interactor> schedulerProvider) {
        return new PresenterFactory2(vpApi, useCaseProvider, sessionProvider, navigatorProvider, schedulerProvider);
    }

    /**
     * Arguments pass straight through in constructor order; the field names do not match the types
     * they carry, so rely on the types and positions.
     */
    public static BanklinkLoginInteractor newInstance(Logger vpApi, LoginAnalyticsSender useCaseProvider, Navigator sessionProvider, AuthenticationRepository navigatorProvider, Interactor schedulerProvider) {
        return new BanklinkLoginInteractor(vpApi, useCaseProvider, sessionProvider, navigatorProvider, schedulerProvider);
    }

    @Override
    public BanklinkLoginInteractor get() {
        // Provider order here must stay the same as in newInstance, or mismatched types will fail
        // to compile.
        return newInstance(vpApi.get(), useCaseProvider.get(), sessionProvider.get(), navigatorProvider.get(), schedulerProvider.get());
    }
}
