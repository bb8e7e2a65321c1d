/*
 * Dagger factory for the Mapper from an InvoicesResponse to Invoices. Each get calls the module's
 * provideInvoicesMapper again, and checkNotNull throws if it returns null.
 */
package app.invoice;

import mapper.Mapper;

import billing.invoices.InvoicesResponse;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class InvoiceMapperFactory implements Factory<Mapper<InvoicesResponse, Invoices>> {
  private final InvoicesModule module;

  public InvoiceMapperFactory(InvoicesModule module) {
    this.module = module;
  }

  @Override
  public Mapper<InvoicesResponse, Invoices> get() {
    return provideMapper(module);
  }

  public static InvoiceMapperFactory create(InvoicesModule module) {
    return new InvoiceMapperFactory(module);
  }

  public static Mapper<InvoicesResponse, Invoices> provideMapper(InvoicesModule instance) {
    return Preconditions.checkNotNull(instance.provideInvoicesMapper());
  }
}
