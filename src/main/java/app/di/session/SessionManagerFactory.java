/*
 * Creates CodeVerificationViewModel instances from seven dependencies: a logger, a String-taking
 * completable use case, two Interactors, a validation-exception handler, a TextFormatter and a
 * translations source. The constructor and create() only store providers. get() resolves all seven
 * and passes them to newInstance, which calls the view-model constructor with the arguments in the
 * same order.
 */
package app.di.session;

import app.feature.module.TranslationsProvider;
import app.format.TextFormatter;
import app.usecases.CompletableUseCase;
import app.usecases.Interactor;
import app.validation.PropertyValidationExceptionHandler;
import dagger.internal.Factory;
import logging.Logger;
import javax.inject.Provider;

public final class SessionManagerFactory implements Factory<CodeVerificationViewModel> {
  private final Provider<Logger> contextProvider;

  private final Provider<CompletableUseCase<String>> stringsProvider;

  private final Provider<Interactor> storeProvider;

  /**
   * storeProvider and cacheProvider share the type Provider<Interactor>, so swapping them anywhere
   * in the constructor, create(), get() or newInstance compiles cleanly. The view model would then
   * receive its two interactors in the wrong roles.
   */
  private final Provider<Interactor> cacheProvider;

  private final Provider<PropertyValidationExceptionHandler> clientProvider;

  private final Provider<TextFormatter> viewModelProvider;

  private final Provider<TranslationsProvider> clockProvider;

  public SessionManagerFactory(Provider<Logger> contextProvider,
      Provider<CompletableUseCase<String>> stringsProvider, Provider<Interactor> storeProvider,
      Provider<Interactor> cacheProvider, Provider<PropertyValidationExceptionHandler> clientProvider,
      Provider<TextFormatter> viewModelProvider, Provider<TranslationsProvider> clockProvider) {
    this.contextProvider = contextProvider;
    this.stringsProvider = stringsProvider;
    this.storeProvider = storeProvider;
    this.cacheProvider = cacheProvider;
    this.clientProvider = clientProvider;
    this.viewModelProvider = viewModelProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public CodeVerificationViewModel get() {
    // Every call resolves all seven providers and builds a new view model. The two Interactor
    // arguments are passed in the order storeProvider, then cacheProvider.
    return newInstance(contextProvider.get(), stringsProvider.get(), storeProvider.get(), cacheProvider.get(), clientProvider.get(), viewModelProvider.get(), clockProvider.get());
  }

  public static SessionManagerFactory create(Provider<Logger> contextProvider,
      Provider<CompletableUseCase<String>> stringsProvider, Provider<Interactor> storeProvider,
      Provider<Interactor> cacheProvider, Provider<PropertyValidationExceptionHandler> clientProvider,
      Provider<TextFormatter> viewModelProvider, Provider<TranslationsProvider> clockProvider) {
    return new SessionManagerFactory(contextProvider, stringsProvider, storeProvider, cacheProvider, clientProvider, viewModelProvider, clockProvider);
  }

  public static CodeVerificationViewModel newInstance(Logger context,
      CompletableUseCase<String> strings, Interactor store, Interactor cache,
      PropertyValidationExceptionHandler client, TextFormatter viewModel, TranslationsProvider clock) {
    return new CodeVerificationViewModel(context, strings, store, cache, client, viewModel, clock);
  }
}
