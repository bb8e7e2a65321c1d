/*
 * Dagger Factory for SetReviewPromptedInteractor: on each get the Logger and AppUserRepository are
 * taken from their Providers and passed to provideInstance, which calls the constructor.
 */
package app.provider.service;

import app.user.AppUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import logging.Logger;

public final class ServiceProvider implements Factory<SetReviewPromptedInteractor> {

    private final Provider<Logger> clientProvider;
    private final Provider<AppUserRepository> serviceProvider;

    public ServiceProvider(Provider<Logger> clientProvider, Provider<AppUserRepository> serviceProvider) {
        this.clientProvider = clientProvider;
        this.serviceProvider = serviceProvider;
    }

    public static ServiceProvider create(Provider<Logger> clientProvider, Provider<AppUserRepository> serviceProvider) {
        return new ServiceProvider(clientProvider, serviceProvider);
    }

    /**
     * Static, so callers that already hold both values can build an interactor without Provider
     * wrappers.
     */
    public static SetReviewPromptedInteractor provideInstance(Logger client, AppUserRepository serviceRepository) {
        return new SetReviewPromptedInteractor(client, serviceRepository);
    }

    @Override
    public SetReviewPromptedInteractor get() {
        return provideInstance(clientProvider.get(), serviceProvider.get());
    }
}
