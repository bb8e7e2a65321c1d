/*
 * Supplies a GoogleMapsCredentialsProvider to the dependency graph. It resolves a Logger and a
 * GoogleMapsCredentialsRepository from their providers and passes both to the module's provider
 * method. Graph code can hold an instance made by create and call get on it. It can also call the
 * static provideApi directly when it already has both arguments.
 */
package app.di.core2;

import app.factories.support.GoogleMapsCredentialsProvider;

import app.credentials.GoogleMapsCredentialsRepository;

import logging.Logger;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that builds a GoogleMapsCredentialsProvider through the module's
 * provideQuadaLiaRepository. The method name does not match the bound type, so look up the
 * binding by its type.
 */
public final class ApiClientFactory implements Factory<GoogleMapsCredentialsProvider> {
  private final CustomerSupportQuadaLiaModule module;

  private final Provider<Logger> providerOfContext;

  private final Provider<GoogleMapsCredentialsRepository> providerOfSettings;

  public ApiClientFactory(CustomerSupportQuadaLiaModule module,
      Provider<Logger> providerOfContext,
      Provider<GoogleMapsCredentialsRepository> providerOfSettings) {
    this.module = module;
    this.providerOfContext = providerOfContext;
    this.providerOfSettings = providerOfSettings;
  }

  @Override
  public GoogleMapsCredentialsProvider get() {
    // Each call resolves both providers again, left to right, and asks the module anew. Nothing is
    // cached here, so any scoping must come from the providers or the module.
    return provideApi(module, providerOfContext.get(), providerOfSettings.get());
  }

  public static ApiClientFactory create(CustomerSupportQuadaLiaModule module,
      Provider<Logger> providerOfContext,
      Provider<GoogleMapsCredentialsRepository> providerOfSettings) {
    return new ApiClientFactory(module, providerOfContext, providerOfSettings);
  }

  public static GoogleMapsCredentialsProvider provideApi(CustomerSupportQuadaLiaModule module,
      Logger context, GoogleMapsCredentialsRepository settings) {
    return Preconditions.checkNotNullFromProvides(module.provideQuadaLiaRepository(context, settings));
  }
}
