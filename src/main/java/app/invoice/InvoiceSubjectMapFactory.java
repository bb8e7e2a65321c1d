/*
 * Dagger factory for the HashMap from a String key to the subject of one optional invoice, taken
 * from the module's provideSubjectMap. Each get calls the module again, so whether consumers share
 * one map depends on the scope of its binding.
 */
package app.invoice;

import java.util.HashMap;

import option.Option;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import io.reactivex.subjects.Subject;

public final class InvoiceSubjectMapFactory implements Factory<HashMap<String, Subject<Option<Invoices>>>> {
  private final InvoicesModule module;

  public InvoiceSubjectMapFactory(InvoicesModule module) {
    this.module = module;
  }

  @Override
  public HashMap<String, Subject<Option<Invoices>>> get() {
    return provideSubjects(module);
  }

  public static InvoiceSubjectMapFactory create(InvoicesModule module) {
    return new InvoiceSubjectMapFactory(module);
  }

  public static HashMap<String, Subject<Option<Invoices>>> provideSubjects(InvoicesModule instance) {
    return Preconditions.checkNotNull(instance.provideSubjectMap());
  }
}
