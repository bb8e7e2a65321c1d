package app.banklink.login;

import app.analytics.Navigator;

import logging.Logger;

import se.d_2;

import xf.a_2;

/**
 * Makes a new BanklinkLoginAnalyticsSender on every get call from the logger and navigator
 * providers.
 */
public final class PresenterFactory implements d_2<BanklinkLoginAnalyticsSender> {
    private final a_2<Logger> vpApi;
    private final a_2<Navigator> repositoryProvider;

    public PresenterFactory(a_2<Logger> vpApi, a_2<Navigator> repositoryProvider) {
        this.vpApi = vpApi;
        this.repositoryProvider = repositoryProvider;
    }

    public static PresenterFactory create(a_2<Logger> vpApi, a_2<Navigator> repositoryProvider) {
        return new PresenterFactory(vpApi, repositoryProvider);
    }

    /**
     * Parameter order must match the BanklinkLoginAnalyticsSender constructor; the names do not
     * describe the values.
     */
    public static BanklinkLoginAnalyticsSender newInstance(Logger vpApi, Navigator repositoryProvider) {
        return new BanklinkLoginAnalyticsSender(vpApi, repositoryProvider);
    }

    @Override
    public BanklinkLoginAnalyticsSender get() {
        return newInstance(vpApi.get(), repositoryProvider.get());
    }
}
