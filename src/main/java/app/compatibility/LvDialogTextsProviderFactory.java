/*
 * Each get asks the Context provider again and wraps the result in a new LvDialogTextsProvider; no
 * instance is kept, and create just calls the constructor.
 */
package app.compatibility;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the Lv backend compatibility dialog texts from the application context.
 */
public final class LvDialogTextsProviderFactory implements Factory<LvDialogTextsProvider> {
  /**
   * Not read until get is called.
   */
  private final Provider<Context> contextProvider;

  public LvDialogTextsProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LvDialogTextsProvider get() {
    return new LvDialogTextsProvider(contextProvider.get());
  }

  public static LvDialogTextsProviderFactory create(Provider<Context> contextProvider) {
    return new LvDialogTextsProviderFactory(contextProvider);
  }
}
