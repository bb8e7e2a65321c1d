/*
 * create wraps two providers, and each get pulls a fresh Logger and Navigator from them and hands
 * both to newInstance, so no sender is cached here. newInstance also lets a caller build a sender
 * straight from ready values, without providers.
 */
package app.emaillogin;

import app.analytics.Navigator;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

/**
 * Makes a new EmailLoginAnalyticsSender on every get call from the logger and navigator providers.
 */
public final class EmailLoginAnalyticsSenderFactory implements Factory<EmailLoginAnalyticsSender> {
    private final Provider<Logger> loggerProvider;
    /**
     * The wildcard accepts a provider of any Navigator subtype; get passes its value on as a
     * Navigator.
     */
    private final Provider<? extends Navigator> analyticsEventHandlerProvider;

    public EmailLoginAnalyticsSenderFactory(Provider<Logger> loggerProvider, Provider<? extends Navigator> analyticsEventHandlerProvider) {
        this.loggerProvider = loggerProvider;
        this.analyticsEventHandlerProvider = analyticsEventHandlerProvider;
    }

    public static EmailLoginAnalyticsSenderFactory create(Provider<Logger> loggerProvider, Provider<? extends Navigator> analyticsEventHandlerProvider) {
        return new EmailLoginAnalyticsSenderFactory(loggerProvider, analyticsEventHandlerProvider);
    }

    public static EmailLoginAnalyticsSender newInstance(Logger logger, Navigator analyticsEventHandler) {
        return new EmailLoginAnalyticsSender(logger, analyticsEventHandler);
    }

    @Override
    public EmailLoginAnalyticsSender get() {
        // Both providers are queried on every call, so any sharing comes from their scope.
        return newInstance(loggerProvider.get(), analyticsEventHandlerProvider.get());
    }
}
