/*
 * Dagger Factory that builds a DeepLinkPathResolver from a Logger held behind a Provider; callers
 * use create once and get repeatedly, or skip the Provider with provideInstance.
 */
package app.provider;

import dagger.internal.Factory;

import javax.inject.Provider;

import logging.Logger;

/**
 * Factory for creating instances of DeepLinkPathResolver.
 */
public final class ServiceProvider implements Factory<DeepLinkPathResolver> {
    
    private final Provider<Logger> clientProvider;
    
    public ServiceProvider(Provider<Logger> clientProvider) {
        this.clientProvider = clientProvider;
    }
    
    public static ServiceProvider create(Provider<Logger> clientProvider) {
        return new ServiceProvider(clientProvider);
    }
    
    public static DeepLinkPathResolver provideInstance(Logger client) {
        return new DeepLinkPathResolver(client);
    }
    
    @Override
    public DeepLinkPathResolver get() {
        // The Logger is fetched on each call, not at construction, and each call returns a new
        // resolver.
        return provideInstance(clientProvider.get());
    }
}
