/*
 * Assembles a TranslationsProvider for Dagger from four dependencies: a Logger, a
 * TranslationsRepository, a CyleNorRepository and a stream provider of the user's language. Each
 * get() resolves all four providers and forwards them, with the TranslationsProviderFactory
 * module, to the static provideComponent method. That method calls createTranslationsProvider and
 * rejects a null result.
 */
package app.feature.module;

import logging.Logger;

import app.cylenor.CyleNorRepository;

import app.translations.TranslationsRepository;

import app.usecases.StreamProvider;

import app.user.AppUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComponentFactory implements Factory<TranslationsProvider> {
  private final TranslationsProviderFactory module;

  private final Provider<Logger> loggerProvider;

  private final Provider<TranslationsRepository> translationsRepositoryProvider;

  private final Provider<CyleNorRepository> cyleNorRepositoryProvider;

  /**
   * What gets passed on is the StreamProvider itself, not a single UserLanguage value, so the
   * translations provider can follow later language changes through it.
   */
  private final Provider<StreamProvider<AppUser.UserLanguage>> userLanguageStreamProvider;

  public ComponentFactory(TranslationsProviderFactory module, Provider<Logger> loggerProvider,
      Provider<TranslationsRepository> translationsRepositoryProvider,
      Provider<CyleNorRepository> cyleNorRepositoryProvider,
      Provider<StreamProvider<AppUser.UserLanguage>> userLanguageStreamProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.translationsRepositoryProvider = translationsRepositoryProvider;
    this.cyleNorRepositoryProvider = cyleNorRepositoryProvider;
    this.userLanguageStreamProvider = userLanguageStreamProvider;
  }

  @Override
  public TranslationsProvider get() {
    // All four providers are resolved again on every call. The arguments are positional, so their
    // order must match provideComponent's parameter list.
    return provideComponent(module, loggerProvider.get(), translationsRepositoryProvider.get(), cyleNorRepositoryProvider.get(), userLanguageStreamProvider.get());
  }

  public static ComponentFactory create(TranslationsProviderFactory module,
      Provider<Logger> loggerProvider, Provider<TranslationsRepository> translationsRepositoryProvider,
      Provider<CyleNorRepository> cyleNorRepositoryProvider,
      Provider<StreamProvider<AppUser.UserLanguage>> userLanguageStreamProvider) {
    // Only wraps the constructor; none of the providers are resolved at this point.
    return new ComponentFactory(module, loggerProvider, translationsRepositoryProvider, cyleNorRepositoryProvider, userLanguageStreamProvider);
  }

  public static TranslationsProvider provideComponent(TranslationsProviderFactory instance,
      Logger logger, TranslationsRepository translationsRepository,
      CyleNorRepository cyleNorRepository,
      StreamProvider<AppUser.UserLanguage> userLanguageStream) {
    // The four dependencies reach createTranslationsProvider in the same order they are declared
    // here.
    return Preconditions.checkNotNullFromProvides(instance.createTranslationsProvider(logger, translationsRepository, cyleNorRepository, userLanguageStream));
  }
}
