/*
 * Builds an OfferMapper from a text formatter, a translations provider and a user-language stream.
 * The providers are stored untouched until get(), which pulls all three and calls the static
 * provide(). Every get() therefore makes a new OfferMapper over whatever instances the providers
 * return at that moment.
 */
package offers;

import app.feature.module.TranslationsProvider;
import app.format.TextFormatter;
import app.usecases.StreamProvider;
import app.user.AppUser;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the mapper from cached offers to the offers page's model.
 */
public final class OfferMapperFactory implements Factory<OfferMapper> {
  private final Provider<TextFormatter> stringFormatUtilsProvider;
  private final Provider<TranslationsProvider> translationsProviderProvider;
  private final Provider<StreamProvider<AppUser.UserLanguage>> getUserLanguageInteractorProvider;

  public OfferMapperFactory(Provider<TextFormatter> stringFormatUtilsProvider, Provider<TranslationsProvider> translationsProviderProvider, Provider<StreamProvider<AppUser.UserLanguage>> getUserLanguageInteractorProvider) {
    this.stringFormatUtilsProvider = stringFormatUtilsProvider;
    this.translationsProviderProvider = translationsProviderProvider;
    this.getUserLanguageInteractorProvider = getUserLanguageInteractorProvider;
  }

  public static OfferMapperFactory create(Provider<TextFormatter> stringFormatUtilsProvider, Provider<TranslationsProvider> translationsProviderProvider, Provider<StreamProvider<AppUser.UserLanguage>> getUserLanguageInteractorProvider) {
    return new OfferMapperFactory(stringFormatUtilsProvider, translationsProviderProvider, getUserLanguageInteractorProvider);
  }

  /**
   * No null check is needed here, because a constructor call can't yield null.
   */
  public static OfferMapper provide(TextFormatter stringFormatUtils, TranslationsProvider translationsProvider, StreamProvider<AppUser.UserLanguage> getUserLanguageInteractor) {
    return new OfferMapper(stringFormatUtils, translationsProvider, getUserLanguageInteractor);
  }

  @Override
  public OfferMapper get() {
    // Arguments follow provide()'s parameter order: formatter, then translations, then language
    // stream.
    return provide(stringFormatUtilsProvider.get(), translationsProviderProvider.get(), getUserLanguageInteractorProvider.get());
  }
}
