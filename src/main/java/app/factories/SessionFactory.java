/*
 * Dagger factory that builds a fresh EmailContentsForLtProvider from an Android Context whenever
 * get() is called. get() resolves the Context and hands it to the static provide method, which
 * invokes the constructor.
 */
package app.factories;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionFactory implements Factory<EmailContentsForLtProvider> {
  private final Provider<Context> contextProvider;

  public SessionFactory(final Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static SessionFactory create(final Provider<Context> contextProvider) {
    return new SessionFactory(contextProvider);
  }

  public static EmailContentsForLtProvider provide(final Context context) {
    return new EmailContentsForLtProvider(context);
  }

  @Override
  public EmailContentsForLtProvider get() {
    return provide(contextProvider.get());
  }
}
