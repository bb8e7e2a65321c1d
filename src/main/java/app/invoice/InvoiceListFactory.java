/*
 * Dagger factory for the subject that carries an optional list of all invoices. Each get calls the
 * module's provideAllInvoicesSubject again, and a null result throws instead of reaching
 * consumers.
 */
package app.invoice;

import java.util.List;

import option.Option;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import io.reactivex.subjects.Subject;

public final class InvoiceListFactory implements Factory<Subject<Option<List<Invoices>>>> {
  private final InvoicesModule module;

  public InvoiceListFactory(InvoicesModule module) {
    this.module = module;
  }

  @Override
  public Subject<Option<List<Invoices>>> get() {
    return provideList(module);
  }

  public static InvoiceListFactory create(InvoicesModule module) {
    return new InvoiceListFactory(module);
  }

  public static Subject<Option<List<Invoices>>> provideList(InvoicesModule instance) {
    return Preconditions.checkNotNull(instance.provideAllInvoicesSubject());
  }
}
