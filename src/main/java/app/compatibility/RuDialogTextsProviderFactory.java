/*
 * Builds a new RuDialogTextsProvider from a freshly provided Context on every get, keeping no
 * instance between calls; create is the static route to the constructor.
 */
package app.compatibility;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the Ru backend compatibility dialog texts from the application context.
 */
public final class RuDialogTextsProviderFactory implements Factory<RuDialogTextsProvider> {
  /**
   * Consulted on each get, not when the factory is made.
   */
  private final Provider<Context> contextProvider;

  public RuDialogTextsProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RuDialogTextsProvider get() {
    return new RuDialogTextsProvider(contextProvider.get());
  }

  public static RuDialogTextsProviderFactory create(Provider<Context> contextProvider) {
    return new RuDialogTextsProviderFactory(contextProvider);
  }
}
