/*
 * Dagger factory for the HashMap from String key to Subject of Option<InvoiceDetails>, taken from
 * InvoiceDetailsModule.provideSubjectMap; InvoiceDetailsRepositoryFactory takes this type as its
 * map dependency.
 */
package app.invoice3;

import java.util.HashMap;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import io.reactivex.subjects.Subject;
import option.Option;

public final class InvoiceDetailsMapFactory implements Factory<HashMap<String, Subject<Option<InvoiceDetails>>>> {
  private final InvoiceDetailsModule module;

  public InvoiceDetailsMapFactory(InvoiceDetailsModule module) {
    this.module = module;
  }

  public static InvoiceDetailsMapFactory create(InvoiceDetailsModule module) {
    return new InvoiceDetailsMapFactory(module);
  }

  public static HashMap<String, Subject<Option<InvoiceDetails>>> provideInvoiceDetailsMap(
      InvoiceDetailsModule instance) {
    // Each get calls the module again, and a null result throws NullPointerException instead of
    // being injected.
    return Preconditions.checkNotNull(instance.provideSubjectMap());
  }

  @Override
  public HashMap<String, Subject<Option<InvoiceDetails>>> get() {
    return provideInvoiceDetailsMap(module);
  }
}
