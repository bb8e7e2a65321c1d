/*
 * Dagger factory that creates a new EmailContentsForLvProvider from an Android Context on each
 * get() call. get() resolves the Context provider and delegates to the static provide method,
 * which calls the constructor.
 */
package app.factories;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefsFactory implements Factory<EmailContentsForLvProvider> {
  private final Provider<Context> contextProvider;

  public PrefsFactory(final Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PrefsFactory create(final Provider<Context> contextProvider) {
    return new PrefsFactory(contextProvider);
  }

  public static EmailContentsForLvProvider provide(final Context context) {
    return new EmailContentsForLvProvider(context);
  }

  @Override
  public EmailContentsForLvProvider get() {
    return provide(contextProvider.get());
  }
}
