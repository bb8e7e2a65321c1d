/*
 * Supplies a StreamUseCase that maps a String to a CustomerSupportBusinessManager by delegating to
 * the module's provideInteractor with a Logger and a CustomerSupportBusinessManagerRepository. The
 * instance path pulls both dependencies from its providers on each get(), while the static
 * provideMap lets callers pass them in directly. Neither path caches the result.
 */
package app.injection2;

import app.customersupport.businessmanager.CustomerSupportBusinessManager;
import app.customersupport.businessmanager.CustomerSupportBusinessManagerRepository;

import app.usecases.StreamUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import logging.Logger;

public final class CacheMapFactory implements Factory<StreamUseCase<String, CustomerSupportBusinessManager>> {
  private final CustomerSupportBusinessManagerModule module;

  private final Provider<Logger> contextProvider;

  private final Provider<CustomerSupportBusinessManagerRepository> specProvider;

  public CacheMapFactory(CustomerSupportBusinessManagerModule module,
      Provider<Logger> contextProvider,
      Provider<CustomerSupportBusinessManagerRepository> specProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.specProvider = specProvider;
  }

  public static CacheMapFactory create(CustomerSupportBusinessManagerModule module,
      Provider<Logger> contextProvider,
      Provider<CustomerSupportBusinessManagerRepository> specProvider) {
    return new CacheMapFactory(module, contextProvider, specProvider);
  }

  public static StreamUseCase<String, CustomerSupportBusinessManager> provideMap(
      CustomerSupportBusinessManagerModule module, Logger context,
      CustomerSupportBusinessManagerRepository spec) {
    // If provideInteractor returns null, this throws a NullPointerException, so a null binding
    // fails here rather than later where the use case is used.
    return Preconditions.checkNotNullFromProvides(module.provideInteractor(context, spec));
  }

  @Override
  public StreamUseCase<String, CustomerSupportBusinessManager> get() {
    // The Logger provider is queried before the repository provider, following the argument order.
    return provideMap(module, contextProvider.get(), specProvider.get());
  }
}
