/*
 * Creates GetTvServicesTabsInteractor instances from a Logger, a stream provider of
 * Resource<TvServices> and a TranslationsProvider. The providers are held until get(), which
 * resolves all three and passes them through newInstance to the interactor constructor.
 */
package app.session;

import app.feature.module.TranslationsProvider;

import app.injection4.Resource;

import app.usecases.StreamProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import logging.Logger;

import tvservices.TvServices;

public final class AccountFactory implements Factory<GetTvServicesTabsInteractor> {
  private final Provider<Logger> contextProvider;

  /**
   * Yields a StreamProvider wrapping Resource<TvServices>, not the TvServices data itself; the
   * stream is handed over unread.
   */
  private final Provider<StreamProvider<Resource<TvServices>>> profileProvider;

  private final Provider<TranslationsProvider> clockProvider;

  public AccountFactory(Provider<Logger> contextProvider,
      Provider<StreamProvider<Resource<TvServices>>> profileProvider,
      Provider<TranslationsProvider> clockProvider) {
    this.contextProvider = contextProvider;
    this.profileProvider = profileProvider;
    this.clockProvider = clockProvider;
  }

  public static AccountFactory create(Provider<Logger> contextProvider,
      Provider<StreamProvider<Resource<TvServices>>> profileProvider,
      Provider<TranslationsProvider> clockProvider) {
    return new AccountFactory(contextProvider, profileProvider, clockProvider);
  }

  public static GetTvServicesTabsInteractor newInstance(Logger context,
      StreamProvider<Resource<TvServices>> profile, TranslationsProvider clock) {
    return new GetTvServicesTabsInteractor(context, profile, clock);
  }

  @Override
  public GetTvServicesTabsInteractor get() {
    // Each call resolves the providers again and constructs a new interactor.
    return newInstance(contextProvider.get(), profileProvider.get(), clockProvider.get());
  }
}
