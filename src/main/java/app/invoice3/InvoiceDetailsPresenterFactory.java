/*
 * Dagger factory that builds InvoiceDetailsRepository by passing five dependencies to
 * InvoiceDetailsModule.provideRepository: a Logger, the GetInvoiceDetailsService, a KeyedCache of
 * InvoiceDetails by String, the mapper from GetInvoiceDetailsResponse to InvoiceDetails, and
 * NetworkConnectionUtils. The KeyedCache is the type InvoiceDetailsRepositoryFactory produces and
 * the mapper is the type InvoiceDetailsCacheFactory produces, so this factory sits above both. The
 * providers are read only inside get, so nothing is built until the repository is requested.
 */
package app.invoice3;

import mapper.Mapper;
import app.cache.KeyedCache;
import app.format.NetworkConnectionUtils;
import app.invoice2.GetInvoiceDetailsResponse;

import lv.bite.manabite.network.services.api.invoices.details.GetInvoiceDetailsService;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import logging.Logger;
import javax.inject.Provider;

public final class InvoiceDetailsPresenterFactory implements Factory<InvoiceDetailsRepository> {
  private final InvoiceDetailsModule module;

  private final Provider<Logger> clientProvider;

  private final Provider<GetInvoiceDetailsService> serviceProvider;

  private final Provider<KeyedCache<String, InvoiceDetails>> repositoryProvider;

  private final Provider<Mapper<GetInvoiceDetailsResponse, InvoiceDetails>> invoiceCacheProvider;

  private final Provider<NetworkConnectionUtils> schedulerProvider;

  public InvoiceDetailsPresenterFactory(InvoiceDetailsModule module,
      Provider<Logger> clientProvider, Provider<GetInvoiceDetailsService> serviceProvider,
      Provider<KeyedCache<String, InvoiceDetails>> repositoryProvider,
      Provider<Mapper<GetInvoiceDetailsResponse, InvoiceDetails>> invoiceCacheProvider,
      Provider<NetworkConnectionUtils> schedulerProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
    this.invoiceCacheProvider = invoiceCacheProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static InvoiceDetailsPresenterFactory create(InvoiceDetailsModule module,
      Provider<Logger> clientProvider, Provider<GetInvoiceDetailsService> serviceProvider,
      Provider<KeyedCache<String, InvoiceDetails>> repositoryProvider,
      Provider<Mapper<GetInvoiceDetailsResponse, InvoiceDetails>> invoiceCacheProvider,
      Provider<NetworkConnectionUtils> schedulerProvider) {
    return new InvoiceDetailsPresenterFactory(module, clientProvider, serviceProvider, repositoryProvider, invoiceCacheProvider, schedulerProvider);
  }

  /**
   * Static entry point that provides the repository from already resolved instances, bypassing the
   * Provider fields.
   */
  public static InvoiceDetailsRepository provideInvoiceDetailsPresenter(InvoiceDetailsModule instance,
      Logger client, GetInvoiceDetailsService service,
      KeyedCache<String, InvoiceDetails> repository,
      Mapper<GetInvoiceDetailsResponse, InvoiceDetails> invoiceCache,
      NetworkConnectionUtils scheduler) {
    // Arguments follow provideRepository's parameter order; a null return raises
    // NullPointerException rather than injecting null.
    return Preconditions.checkNotNull(instance.provideRepository(client, service, repository, invoiceCache, scheduler));
  }

  @Override
  public InvoiceDetailsRepository get() {
    // Each call resolves all five providers afresh, in the order logger, service, KeyedCache,
    // mapper, NetworkConnectionUtils, and then asks the module for the repository.
    return provideInvoiceDetailsPresenter(module, clientProvider.get(), serviceProvider.get(), repositoryProvider.get(), invoiceCacheProvider.get(), schedulerProvider.get());
  }
}
