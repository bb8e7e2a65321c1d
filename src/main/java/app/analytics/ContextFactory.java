/*
 * Dagger factory that builds an AnalyticsEventHandlerImpl from a Context and a Logger. Each get()
 * pulls one value from each provider and passes both to newInstance, so every call constructs a
 * new handler.
 */
package app.analytics;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

import logging.Logger;

public final class ContextFactory implements Factory<AnalyticsEventHandlerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> storeProvider;

  public ContextFactory(Provider<Context> contextProvider, Provider<Logger> storeProvider) {
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public AnalyticsEventHandlerImpl get() {
    return newInstance(contextProvider.get(), storeProvider.get());
  }

  public static ContextFactory create(Provider<Context> contextProvider,
      Provider<Logger> storeProvider) {
    return new ContextFactory(contextProvider, storeProvider);
  }

  /**
   * Builds the handler straight from values already in hand, with no providers involved; get()
   * delegates here.
   */
  public static AnalyticsEventHandlerImpl newInstance(Context context, Logger store) {
    return new AnalyticsEventHandlerImpl(context, store);
  }
}
