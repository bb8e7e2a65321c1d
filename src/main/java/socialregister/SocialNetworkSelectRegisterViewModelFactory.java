/*
 * Creates a new SocialNetworkSelectRegisterViewModel on every get(). Each call resolves the
 * logger, register view, translations and text formatter providers at that moment and hands them
 * to newInstance. The factory keeps only the providers it was built with, so nothing is cached
 * between calls; sharing one view model is left to whatever wraps this factory.
 */
package socialregister;

import app.feature.module.TranslationsProvider;
import app.format.TextFormatter;
import app.register.RegisterView;
import dagger.internal.Factory;
import javax.inject.Provider;
import logging.Logger;

/**
 * Builds the social network choice page view model of registration.
 */
public final class SocialNetworkSelectRegisterViewModelFactory implements Factory<SocialNetworkSelectRegisterViewModel> {
  private final Provider<Logger> loggerProvider;
  private final Provider<RegisterView> registerViewProvider;
  private final Provider<TranslationsProvider> translationsProviderProvider;
  private final Provider<TextFormatter> textFormatterProvider;

  public SocialNetworkSelectRegisterViewModelFactory(Provider<Logger> loggerProvider, Provider<RegisterView> registerViewProvider, Provider<TranslationsProvider> translationsProviderProvider, Provider<TextFormatter> textFormatterProvider) {
    this.loggerProvider = loggerProvider;
    this.registerViewProvider = registerViewProvider;
    this.translationsProviderProvider = translationsProviderProvider;
    this.textFormatterProvider = textFormatterProvider;
  }

  @Override
  public SocialNetworkSelectRegisterViewModel get() {
    // Each call reads every provider again, so a scoped provider hands back its shared instance
    // and an unscoped one a fresh object.
    return newInstance(loggerProvider.get(), registerViewProvider.get(), translationsProviderProvider.get(), textFormatterProvider.get());
  }

  public static SocialNetworkSelectRegisterViewModelFactory create(Provider<Logger> loggerProvider, Provider<RegisterView> registerViewProvider, Provider<TranslationsProvider> translationsProviderProvider, Provider<TextFormatter> textFormatterProvider) {
    return new SocialNetworkSelectRegisterViewModelFactory(loggerProvider, registerViewProvider, translationsProviderProvider, textFormatterProvider);
  }

  /**
   * This method is static, so code that already holds the four values can build the view model
   * without any providers.
   */
  public static SocialNetworkSelectRegisterViewModel newInstance(Logger logger, RegisterView registerView, TranslationsProvider translationsProvider, TextFormatter textFormatter) {
    return new SocialNetworkSelectRegisterViewModel(logger, registerView, translationsProvider, textFormatter);
  }
}
