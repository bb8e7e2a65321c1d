/*
 * Builds an UpdateTranslationsInteractor from a Logger and a TranslationsRepository. get()
 * resolves both providers and passes them to provideRouter, which calls the constructor directly,
 * so every call yields a new interactor. create wires the providers.
 */
package app.factories.onboarding;

import app.translations.TranslationsRepository;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

public final class OnboardingRouterFactory implements Factory<UpdateTranslationsInteractor> {
  private final Provider<Logger> contextProvider;

  private final Provider<TranslationsRepository> repositoryProvider;

  public OnboardingRouterFactory(Provider<Logger> contextProvider,
      Provider<TranslationsRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateTranslationsInteractor get() {
    return provideRouter(contextProvider.get(), repositoryProvider.get());
  }

  public static OnboardingRouterFactory create(Provider<Logger> contextProvider,
      Provider<TranslationsRepository> repositoryProvider) {
    return new OnboardingRouterFactory(contextProvider, repositoryProvider);
  }

  public static UpdateTranslationsInteractor provideRouter(Logger context,
      TranslationsRepository repository) {
    // Static, so the interactor can be built from plain values. Arguments follow the constructor
    // order, with the logger first.
    return new UpdateTranslationsInteractor(context, repository);
  }
}
