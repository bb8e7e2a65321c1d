package invoices;

import app.feature.module.TranslationsProvider;
import app.format.TextFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Despite the class name, this factory creates GaltaRexMapper, built from the same two
 * dependencies as InvoicesMapper.
 */
public final class SettingsFactory implements Factory<GaltaRexMapper> {
  private final Provider<TextFormatter> dataStoreProvider;

  private final Provider<TranslationsProvider> loggerProvider;

  public SettingsFactory(Provider<TextFormatter> dataStoreProvider,
      Provider<TranslationsProvider> loggerProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.loggerProvider = loggerProvider;
  }

  public static SettingsFactory create(Provider<TextFormatter> dataStoreProvider,
      Provider<TranslationsProvider> loggerProvider) {
    return new SettingsFactory(dataStoreProvider, loggerProvider);
  }

  public static GaltaRexMapper newInstance(TextFormatter stringFormatUtils,
      TranslationsProvider translationsProvider) {
    // The formatter comes first, then the translations, matching the GaltaRexMapper
    // constructor.
    return new GaltaRexMapper(stringFormatUtils, translationsProvider);
  }

  @Override
  public GaltaRexMapper get() {
    return newInstance(dataStoreProvider.get(), loggerProvider.get());
  }
}
