/*
 * Dagger factory that builds the InvoicesRepository from six dependencies: a logger, the invoices
 * and invoice PDF network services, the keyed invoice store, the response-to-invoice mapper and
 * network connection utilities. The store and mapper have the types that InvoiceRepositoryFactory
 * and InvoiceMapperFactory supply. All dependencies are resolved on each get and passed in a fixed
 * order to the module's provideInvoicesRepository.
 */
package app.invoice;

import mapper.Mapper;

import app.cache.KeyedCache;
import app.format.NetworkConnectionUtils;

import billing.invoices.InvoicesResponse;

import lv.bite.manabite.network.services.api.invoices.GetInvoicePdfFileService;
import lv.bite.manabite.network.services.api.invoices.GetInvoicesService;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

public final class InvoiceServiceFactory implements Factory<InvoicesRepository> {
  private final InvoicesModule module;

  private final Provider<Logger> loggerProvider;

  private final Provider<GetInvoicesService> invoicesServiceProvider;

  private final Provider<GetInvoicePdfFileService> invoicePdfFileServiceProvider;

  /**
   * Has the same KeyedCache type that InvoiceRepositoryFactory returns.
   */
  private final Provider<KeyedCache<String, Invoices>> invoicesStoreProvider;

  /**
   * Has the same mapper type that InvoiceMapperFactory returns.
   */
  private final Provider<Mapper<InvoicesResponse, Invoices>> invoicesMapperProvider;

  private final Provider<NetworkConnectionUtils> networkConnectionUtilsProvider;

  public InvoiceServiceFactory(InvoicesModule module, Provider<Logger> loggerProvider,
      Provider<GetInvoicesService> invoicesServiceProvider,
      Provider<GetInvoicePdfFileService> invoicePdfFileServiceProvider,
      Provider<KeyedCache<String, Invoices>> invoicesStoreProvider,
      Provider<Mapper<InvoicesResponse, Invoices>> invoicesMapperProvider,
      Provider<NetworkConnectionUtils> networkConnectionUtilsProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.invoicesServiceProvider = invoicesServiceProvider;
    this.invoicePdfFileServiceProvider = invoicePdfFileServiceProvider;
    this.invoicesStoreProvider = invoicesStoreProvider;
    this.invoicesMapperProvider = invoicesMapperProvider;
    this.networkConnectionUtilsProvider = networkConnectionUtilsProvider;
  }

  @Override
  public InvoicesRepository get() {
    // Every get resolves all six providers again. Only their bindings decide whether the same
    // instances come back each time.
    return provideService(module, loggerProvider.get(), invoicesServiceProvider.get(), invoicePdfFileServiceProvider.get(), invoicesStoreProvider.get(), invoicesMapperProvider.get(), networkConnectionUtilsProvider.get());
  }

  public static InvoiceServiceFactory create(InvoicesModule module,
      Provider<Logger> loggerProvider, Provider<GetInvoicesService> invoicesServiceProvider,
      Provider<GetInvoicePdfFileService> invoicePdfFileServiceProvider,
      Provider<KeyedCache<String, Invoices>> invoicesStoreProvider,
      Provider<Mapper<InvoicesResponse, Invoices>> invoicesMapperProvider,
      Provider<NetworkConnectionUtils> networkConnectionUtilsProvider) {
    return new InvoiceServiceFactory(module, loggerProvider, invoicesServiceProvider, invoicePdfFileServiceProvider, invoicesStoreProvider, invoicesMapperProvider, networkConnectionUtilsProvider);
  }

  /**
   * Takes values that are already resolved, so it can be called with no factory instance and no
   * Provider wrappers.
   */
  public static InvoicesRepository provideService(InvoicesModule instance, Logger logger,
      GetInvoicesService invoicesService, GetInvoicePdfFileService invoicePdfFileService,
      KeyedCache<String, Invoices> invoicesStore, Mapper<InvoicesResponse, Invoices> invoicesMapper,
      NetworkConnectionUtils networkConnectionUtils) {
    // The module decides what the repository does with these values. This method only forwards
    // them in parameter order and throws if the module returns null.
    return Preconditions.checkNotNull(instance.provideInvoicesRepository(logger, invoicesService, invoicePdfFileService, invoicesStore, invoicesMapper, networkConnectionUtils));
  }
}
