/*
 * Produces DeepLinkHandlerImpl from a logger, an Android Context and an ItemMapper. The three
 * providers are held until get(), which resolves them and calls newInstance, yielding a new
 * handler on every call.
 */
package app.deeplink;

import android.content.Context;

import app.provider.ItemMapper;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

public final class NavigatorFactory implements Factory<DeepLinkHandlerImpl> {
    private final Provider<Logger> clientProvider;
    /**
     * Provides the Android Context argument, resolved anew each time get() runs.
     */
    private final Provider<Context> contextProvider;
    private final Provider<ItemMapper> storeProvider;

    public NavigatorFactory(Provider<Logger> clientProvider, Provider<Context> contextProvider, Provider<ItemMapper> storeProvider) {
        this.clientProvider = clientProvider;
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
    }

    public static NavigatorFactory create(Provider<Logger> clientProvider, Provider<Context> contextProvider, Provider<ItemMapper> storeProvider) {
        return new NavigatorFactory(clientProvider, contextProvider, storeProvider);
    }

    /**
     * Direct constructor path with the same argument order as get().
     */
    public static DeepLinkHandlerImpl newInstance(Logger logger, Context context, ItemMapper itemMapper) {
        return new DeepLinkHandlerImpl(logger, context, itemMapper);
    }

    @Override // javax.inject.Provider
    public DeepLinkHandlerImpl get() {
        return newInstance(this.clientProvider.get(), this.contextProvider.get(), this.storeProvider.get());
    }
}
