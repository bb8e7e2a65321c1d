/*
 * Produces an UpdatePassphraseInteractor from a logger and a PassphraseRepository. Each is read
 * from its provider when get runs, so every call builds a new interactor.
 */
package app.passphrase;

import logging.Logger;

import app.passphrase2.PassphraseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelFactory implements Factory<UpdatePassphraseInteractor> {
  private final Provider<Logger> providerOfContext;

  private final Provider<PassphraseRepository> providerOfManager;

  public ViewModelFactory(Provider<Logger> providerOfContext,
      Provider<PassphraseRepository> providerOfManager) {
    this.providerOfContext = providerOfContext;
    this.providerOfManager = providerOfManager;
  }

  @Override
  public UpdatePassphraseInteractor get() {
    return provideViewModel(providerOfContext.get(), providerOfManager.get());
  }

  public static ViewModelFactory create(Provider<Logger> providerOfContext,
      Provider<PassphraseRepository> providerOfManager) {
    return new ViewModelFactory(providerOfContext, providerOfManager);
  }

  public static UpdatePassphraseInteractor provideViewModel(Logger context,
      PassphraseRepository passphraseRepository) {
    // The logger comes before the repository in the constructor. The static form lets callers that
    // already hold both objects skip the provider step.
    return new UpdatePassphraseInteractor(context, passphraseRepository);
  }
}
