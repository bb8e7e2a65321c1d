/*
 * Dagger factory that produces a new EmailContentsForRuProvider from an Android Context on every
 * get() call. get() resolves the Context provider and passes the value to the static provide
 * method, which calls the constructor.
 */
package app.factories;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageFactory implements Factory<EmailContentsForRuProvider> {
  private final Provider<Context> contextProvider;

  public StorageFactory(final Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static StorageFactory create(final Provider<Context> contextProvider) {
    return new StorageFactory(contextProvider);
  }

  public static EmailContentsForRuProvider provide(final Context context) {
    return new EmailContentsForRuProvider(context);
  }

  @Override
  public EmailContentsForRuProvider get() {
    return provide(contextProvider.get());
  }
}
