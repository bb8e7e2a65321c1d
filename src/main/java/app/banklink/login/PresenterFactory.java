/*
 * Supplies BanklinkLoginAnalyticsSender objects to Dagger. It holds a Logger provider and a
 * Navigator provider, and each get call turns their current values into a new sender.
 */
package app.banklink.login;

import app.analytics.Navigator;

import logging.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<BanklinkLoginAnalyticsSender> {
    private final Provider<Logger> vpApi;
    private final Provider<Navigator> repositoryProvider;

    public PresenterFactory(Provider<Logger> vpApi, Provider<Navigator> repositoryProvider) {
        this.vpApi = vpApi;
        this.repositoryProvider = repositoryProvider;
    }

    public static PresenterFactory create(Provider<Logger> vpApi, Provider<Navigator> repositoryProvider) {
        return new PresenterFactory(vpApi, repositoryProvider);
    }

    public static BanklinkLoginAnalyticsSender newInstance(Logger vpApi, Navigator repositoryProvider) {
        return new BanklinkLoginAnalyticsSender(vpApi, repositoryProvider);
    }

    @Override
    public BanklinkLoginAnalyticsSender get() {
        // Both providers are asked on every call and a new sender is built each time. This factory
        // keeps no instance, so any scoping must come from the surrounding component.
        return newInstance(vpApi.get(), repositoryProvider.get());
    }
}
