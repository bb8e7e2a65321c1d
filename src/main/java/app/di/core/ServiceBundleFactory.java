/*
 * Creates CodeValidationViewModel instances from six dependencies: a logger, a String-taking
 * completable use case, a validation-exception handler, an Interactor, a TextFormatter and a
 * translations source. The constructor and create() only store providers. get() resolves all six
 * in one pass and hands them to newInstance, which calls the view-model constructor with the
 * arguments in the same order.
 */
package app.di.core;

import app.feature.module.TranslationsProvider;
import app.format.TextFormatter;
import app.usecases.CompletableUseCase;
import app.usecases.Interactor;
import app.validation.PropertyValidationExceptionHandler;
import dagger.internal.Factory;
import logging.Logger;
import javax.inject.Provider;

public final class ServiceBundleFactory implements Factory<CodeValidationViewModel> {
  private final Provider<Logger> contextProvider;

  private final Provider<CompletableUseCase<String>> stringsProvider;

  private final Provider<PropertyValidationExceptionHandler> clientProvider;

  /**
   * Only one Interactor is injected here, whereas SessionManagerFactory takes two of that type.
   */
  private final Provider<Interactor> storeProvider;

  private final Provider<TextFormatter> repositoryProvider;

  private final Provider<TranslationsProvider> serviceProvider;

  public ServiceBundleFactory(Provider<Logger> contextProvider,
      Provider<CompletableUseCase<String>> stringsProvider,
      Provider<PropertyValidationExceptionHandler> clientProvider,
      Provider<Interactor> storeProvider, Provider<TextFormatter> repositoryProvider,
      Provider<TranslationsProvider> serviceProvider) {
    this.contextProvider = contextProvider;
    this.stringsProvider = stringsProvider;
    this.clientProvider = clientProvider;
    this.storeProvider = storeProvider;
    this.repositoryProvider = repositoryProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CodeValidationViewModel get() {
    // Each provider is asked once per call, and a new view model is built each time. Any change to
    // the argument order has to be mirrored in newInstance and in the constructor call it makes.
    return newInstance(contextProvider.get(), stringsProvider.get(), clientProvider.get(), storeProvider.get(), repositoryProvider.get(), serviceProvider.get());
  }

  public static ServiceBundleFactory create(Provider<Logger> contextProvider,
      Provider<CompletableUseCase<String>> stringsProvider,
      Provider<PropertyValidationExceptionHandler> clientProvider,
      Provider<Interactor> storeProvider, Provider<TextFormatter> repositoryProvider,
      Provider<TranslationsProvider> serviceProvider) {
    return new ServiceBundleFactory(contextProvider, stringsProvider, clientProvider, storeProvider, repositoryProvider, serviceProvider);
  }

  public static CodeValidationViewModel newInstance(Logger context, CompletableUseCase<String> strings, PropertyValidationExceptionHandler client, Interactor store, TextFormatter repository, TranslationsProvider service) {
    return new CodeValidationViewModel(context, strings, client, store, repository, service);
  }
}
