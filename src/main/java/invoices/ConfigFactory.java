/*
 * Makes an InvoicesMapper from a TextFormatter and a TranslationsProvider, fetching both from
 * their providers on each get() and building a new mapper through newInstance.
 */
package invoices;

import app.feature.module.TranslationsProvider;
import app.format.TextFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigFactory implements Factory<InvoicesMapper> {
  /**
   * Supplies the TextFormatter passed as stringFormatUtils.
   */
  private final Provider<TextFormatter> dataStoreProvider;

  private final Provider<TranslationsProvider> loggerProvider;

  public ConfigFactory(Provider<TextFormatter> dataStoreProvider,
      Provider<TranslationsProvider> loggerProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.loggerProvider = loggerProvider;
  }

  public static ConfigFactory create(Provider<TextFormatter> dataStoreProvider,
      Provider<TranslationsProvider> loggerProvider) {
    return new ConfigFactory(dataStoreProvider, loggerProvider);
  }

  public static InvoicesMapper newInstance(TextFormatter stringFormatUtils,
      TranslationsProvider translationsProvider) {
    return new InvoicesMapper(stringFormatUtils, translationsProvider);
  }

  @Override
  public InvoicesMapper get() {
    // The formatter goes first and the translations second, matching the InvoicesMapper
    // constructor.
    return newInstance(dataStoreProvider.get(), loggerProvider.get());
  }
}
