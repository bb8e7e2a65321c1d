/*
 * Dagger factory that supplies the Mapper from an Invoices to its String key by calling the
 * module's provideBillingAccountKeyExtractor.
 */
package app.invoice;

import mapper.Mapper;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class InvoiceKeyFactory implements Factory<Mapper<Invoices, String>> {
  private final InvoicesModule module;

  public InvoiceKeyFactory(InvoicesModule module) {
    this.module = module;
  }

  @Override
  public Mapper<Invoices, String> get() {
    return provideKeys(module);
  }

  public static InvoiceKeyFactory create(InvoicesModule module) {
    return new InvoiceKeyFactory(module);
  }

  public static Mapper<Invoices, String> provideKeys(InvoicesModule instance) {
    // checkNotNull throws if the module returns null, so consumers never receive a null mapper.
    return Preconditions.checkNotNull(instance.provideBillingAccountKeyExtractor());
  }
}
