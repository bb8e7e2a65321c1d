/*
 * Holds one provider per dependency and, on every get, pulls a fresh value from each and passes
 * them to BrireDorDialogTextsProviderImpl in the fixed order logger, lv, lt, ru texts, user
 * language. Nothing is cached here, so any scoping comes from the providers handed in; create is a
 * static shortcut for the constructor.
 */
package app.compatibility;

import app.user.AppUser;
import app.usecases.StreamProvider;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

/**
 * Builds the update-app dialog texts provider: the three language variants and the user language
 * stream that picks one of them.
 */
public final class BrireDorDialogTextsFactory implements Factory<BrireDorDialogTextsProviderImpl> {
  private final Provider<Logger> loggerProvider;

  /**
   * The three texts providers share one wildcard type, so swapping the lv, lt and ru arguments
   * still compiles yet pairs each language with the wrong texts.
   */
  private final Provider<? extends DialogTextsProviderBase> lvTextsProvider;

  private final Provider<? extends DialogTextsProviderBase> ltTextsProvider;

  private final Provider<? extends DialogTextsProviderBase> ruTextsProvider;

  private final Provider<StreamProvider<AppUser.UserLanguage>> userLanguageProvider;

  public BrireDorDialogTextsFactory(Provider<Logger> loggerProvider,
      Provider<? extends DialogTextsProviderBase> lvTextsProvider,
      Provider<? extends DialogTextsProviderBase> ltTextsProvider,
      Provider<? extends DialogTextsProviderBase> ruTextsProvider,
      Provider<StreamProvider<AppUser.UserLanguage>> userLanguageProvider) {
    this.loggerProvider = loggerProvider;
    this.lvTextsProvider = lvTextsProvider;
    this.ltTextsProvider = ltTextsProvider;
    this.ruTextsProvider = ruTextsProvider;
    this.userLanguageProvider = userLanguageProvider;
  }

  /**
   * Each call builds a new object; if any provider's get throws, construction stops before the
   * object exists.
   */
  @Override
  public BrireDorDialogTextsProviderImpl get() {
    return new BrireDorDialogTextsProviderImpl(loggerProvider.get(), lvTextsProvider.get(),
        ltTextsProvider.get(), ruTextsProvider.get(), userLanguageProvider.get());
  }

  public static BrireDorDialogTextsFactory create(Provider<Logger> loggerProvider,
      Provider<? extends DialogTextsProviderBase> lvTextsProvider,
      Provider<? extends DialogTextsProviderBase> ltTextsProvider,
      Provider<? extends DialogTextsProviderBase> ruTextsProvider,
      Provider<StreamProvider<AppUser.UserLanguage>> userLanguageProvider) {
    return new BrireDorDialogTextsFactory(loggerProvider, lvTextsProvider, ltTextsProvider,
        ruTextsProvider, userLanguageProvider);
  }
}
