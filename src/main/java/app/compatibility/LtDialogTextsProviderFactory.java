/*
 * Turns a Context provider into a new LtDialogTextsProvider on each get, reading the context
 * afresh every time; create is the static form of the constructor.
 */
package app.compatibility;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the Lt backend compatibility dialog texts from the application context.
 */
public final class LtDialogTextsProviderFactory implements Factory<LtDialogTextsProvider> {
  /**
   * Queried once per get, never at construction.
   */
  private final Provider<Context> contextProvider;

  public LtDialogTextsProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LtDialogTextsProvider get() {
    return new LtDialogTextsProvider(contextProvider.get());
  }

  public static LtDialogTextsProviderFactory create(Provider<Context> contextProvider) {
    return new LtDialogTextsProviderFactory(contextProvider);
  }
}
