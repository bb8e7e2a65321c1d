/*
 * Dagger factory that supplies the InvoicesDatabase by passing the module a Context from
 * contextProvider.
 */
package app.invoice;

import android.content.Context;

import lv.bite.manabite.data.repositories.invoicesrepository.InvoicesDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoicesDatabaseFactory implements Factory<InvoicesDatabase> {
  private final InvoicesModule module;

  private final Provider<Context> contextProvider;

  public InvoicesDatabaseFactory(InvoicesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public InvoicesDatabase get() {
    // The Context is fetched on each get, just before the module call, and a null database from
    // the module throws instead of being returned.
    return provideDatabase(module, contextProvider.get());
  }

  public static InvoicesDatabaseFactory create(InvoicesModule module,
      Provider<Context> contextProvider) {
    return new InvoicesDatabaseFactory(module, contextProvider);
  }

  public static InvoicesDatabase provideDatabase(InvoicesModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideInvoicesDatabase(context));
  }
}
