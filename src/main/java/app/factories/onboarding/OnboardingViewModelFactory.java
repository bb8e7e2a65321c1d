/*
 * Builds a DeleteInvoicesPdfFilesInteractor from a Logger and an InvoicePdfFiles. get() resolves
 * both providers and passes them to provideViewModel, which calls the constructor, so each call
 * creates a new interactor. create wires the providers.
 */
package app.factories.onboarding;

import app.format.InvoicePdfFiles;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

public final class OnboardingViewModelFactory implements Factory<DeleteInvoicesPdfFilesInteractor> {
  private final Provider<Logger> contextProvider;

  private final Provider<InvoicePdfFiles> cacheProvider;

  public OnboardingViewModelFactory(Provider<Logger> contextProvider,
      Provider<InvoicePdfFiles> cacheProvider) {
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public DeleteInvoicesPdfFilesInteractor get() {
    return provideViewModel(contextProvider.get(), cacheProvider.get());
  }

  public static OnboardingViewModelFactory create(Provider<Logger> contextProvider,
      Provider<InvoicePdfFiles> cacheProvider) {
    return new OnboardingViewModelFactory(contextProvider, cacheProvider);
  }

  public static DeleteInvoicesPdfFilesInteractor provideViewModel(Logger context,
      InvoicePdfFiles cache) {
    // The result is an interactor, not a ViewModel, whatever the method name says. cache supplies
    // the InvoicePdfFiles.
    return new DeleteInvoicesPdfFilesInteractor(context, cache);
  }
}
