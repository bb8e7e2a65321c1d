/*
 * Dagger factory for InvoiceDetailsDatabase: get resolves a Context from its provider and hands it
 * to InvoiceDetailsModule.provideDatabase. This class keeps no result, so each get calls
 * provideDatabase again.
 */
package app.invoice3;

import android.content.Context;

import lv.bite.manabite.data.repositories.invoicesrepository.details.InvoiceDetailsDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InvoiceDetailsDatabaseFactory implements Factory<InvoiceDetailsDatabase> {
  private final InvoiceDetailsModule module;

  /**
   * Read only inside get, so the Context is resolved at provision time and not when the factory is
   * built.
   */
  private final Provider<Context> contextProvider;

  public InvoiceDetailsDatabaseFactory(InvoiceDetailsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static InvoiceDetailsDatabaseFactory create(InvoiceDetailsModule module,
      Provider<Context> contextProvider) {
    return new InvoiceDetailsDatabaseFactory(module, contextProvider);
  }

  public static InvoiceDetailsDatabase provideInvoiceDetailsDatabase(InvoiceDetailsModule instance,
      Context context) {
    // A null database from the module raises NullPointerException here.
    return Preconditions.checkNotNull(instance.provideDatabase(context));
  }

  @Override
  public InvoiceDetailsDatabase get() {
    return provideInvoiceDetailsDatabase(module, contextProvider.get());
  }
}
