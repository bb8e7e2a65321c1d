/*
 * Dagger factory that supplies the mapper from GetInvoiceDetailsResponse to InvoiceDetails. Each
 * get asks InvoiceDetailsModule.provideEntityMapper for it again.
 */
package app.invoice3;

import mapper.Mapper;
import app.invoice2.GetInvoiceDetailsResponse;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class InvoiceDetailsCacheFactory implements Factory<Mapper<GetInvoiceDetailsResponse, InvoiceDetails>> {
  private final InvoiceDetailsModule module;

  public InvoiceDetailsCacheFactory(InvoiceDetailsModule module) {
    this.module = module;
  }

  public static InvoiceDetailsCacheFactory create(InvoiceDetailsModule module) {
    return new InvoiceDetailsCacheFactory(module);
  }

  public static Mapper<GetInvoiceDetailsResponse, InvoiceDetails> provideInvoiceDetailsCache(
      InvoiceDetailsModule instance) {
    // Preconditions.checkNotNull throws NullPointerException if the module returns null, so
    // injection fails here rather than at the mapper's first use.
    return Preconditions.checkNotNull(instance.provideEntityMapper());
  }

  @Override
  public Mapper<GetInvoiceDetailsResponse, InvoiceDetails> get() {
    return provideInvoiceDetailsCache(module);
  }
}
