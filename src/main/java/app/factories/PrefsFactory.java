package app.factories;

import android.content.Context;

import se.Factory;

import xf.Provider;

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
