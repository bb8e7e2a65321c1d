/*
 * Dagger Factory for ShouldReviewPromptInteractor. It keeps Providers for a Logger and an
 * AppUserRepository, and on each get pulls one value from each. It then passes both to the
 * interactor constructor through provideInstance.
 */
package app.provider.service;

import app.user.AppUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import logging.Logger;

/**
 * Factory for creating instances of ShouldReviewPromptInteractor.
 *
 */
public final class ItemServiceProvider implements Factory<ShouldReviewPromptInteractor> {

    private final Provider<Logger> clientProvider;
    private final Provider<AppUserRepository> serviceProvider;

    public ItemServiceProvider(Provider<Logger> clientProvider, Provider<AppUserRepository> serviceProvider) {
        this.clientProvider = clientProvider;
        this.serviceProvider = serviceProvider;
    }

    public static ItemServiceProvider create(Provider<Logger> clientProvider, Provider<AppUserRepository> serviceProvider) {
        return new ItemServiceProvider(clientProvider, serviceProvider);
    }

    public static ShouldReviewPromptInteractor provideInstance(Logger client, AppUserRepository serviceRepository) {
        return new ShouldReviewPromptInteractor(client, serviceRepository);
    }

    @Override
    public ShouldReviewPromptInteractor get() {
        // Arguments are evaluated left to right, so the Logger provider is asked before the
        // repository provider; each call constructs a new interactor.
        return provideInstance(clientProvider.get(), serviceProvider.get());
    }
}
