/*
 * Builds a GetPassphraseInteractor from a logger, a StreamUseCase from String to Boolean and a
 * PassphraseRepository. All three are resolved from their providers on each get.
 */
package app.passphrase;

import logging.Logger;

import app.passphrase2.PassphraseRepository;

import app.usecases.StreamUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchFactory implements Factory<GetPassphraseInteractor> {
  private final Provider<Logger> providerOfContext;

  private final Provider<StreamUseCase<String, Boolean>> providerOfFilters;

  private final Provider<PassphraseRepository> providerOfSettings;

  public SearchFactory(Provider<Logger> providerOfContext,
      Provider<StreamUseCase<String, Boolean>> providerOfFilters,
      Provider<PassphraseRepository> providerOfSettings) {
    this.providerOfContext = providerOfContext;
    this.providerOfFilters = providerOfFilters;
    this.providerOfSettings = providerOfSettings;
  }

  @Override
  public GetPassphraseInteractor get() {
    return provideSearch(providerOfContext.get(), providerOfFilters.get(), providerOfSettings.get());
  }

  public static SearchFactory create(Provider<Logger> providerOfContext,
      Provider<? extends StreamUseCase<String, Boolean>> providerOfFilters,
      Provider<PassphraseRepository> providerOfSettings) {
    // providerOfFilters::get adapts a provider of any StreamUseCase subtype to the exact type the
    // constructor needs, and each call still delegates to the original provider. A null
    // providerOfFilters throws NullPointerException here, while null context or settings providers
    // only fail later in get.
    return new SearchFactory(providerOfContext, providerOfFilters::get, providerOfSettings);
  }

  public static GetPassphraseInteractor provideSearch(Logger context,
      StreamUseCase<String, Boolean> filters, PassphraseRepository passphraseRepository) {
    return new GetPassphraseInteractor(context, filters, passphraseRepository);
  }
}
