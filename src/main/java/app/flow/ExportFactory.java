/*
 * Builds GetCreditLimitSettingsInteractor objects for Dagger from a Logger and a
 * CreditLimitRepository. get() pulls both values from their providers and hands them to
 * newInstance, which calls the constructor, so each call yields a new interactor.
 */
package app.flow;

import creditlimit3.CreditLimitRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import logging.Logger;

public final class ExportFactory implements Factory<GetCreditLimitSettingsInteractor> {
  private final Provider<Logger> contextProvider;

  private final Provider<CreditLimitRepository> exporterProvider;

  public ExportFactory(Provider<Logger> contextProvider,
      Provider<CreditLimitRepository> exporterProvider) {
    this.contextProvider = contextProvider;
    this.exporterProvider = exporterProvider;
  }

  public static ExportFactory create(Provider<Logger> contextProvider,
      Provider<CreditLimitRepository> exporterProvider) {
    return new ExportFactory(contextProvider, exporterProvider);
  }

  public static GetCreditLimitSettingsInteractor newInstance(Logger context,
      CreditLimitRepository exporter) {
    return new GetCreditLimitSettingsInteractor(context, exporter);
  }

  @Override
  public GetCreditLimitSettingsInteractor get() {
    // The providers are queried on every call rather than held, so any sharing of the Logger or
    // repository is decided by whatever backs the providers.
    return newInstance(contextProvider.get(), exporterProvider.get());
  }
}
