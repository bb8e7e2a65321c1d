/*
 * Dagger factory for the KeyedCache of invoices keyed by String. Each get resolves four providers
 * (key extractor, database, all-invoices subject and per-key subject map) and passes them with the
 * module to provideInvoicesStore. Whether those values are shared or created for each call depends
 * on how each provider is bound, not on this class.
 */
package app.invoice;

import mapper.Mapper;

import app.cache.KeyedCache;

import java.util.HashMap;
import java.util.List;

import lv.bite.manabite.data.repositories.invoicesrepository.InvoicesDatabase;

import option.Option;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import io.reactivex.subjects.Subject;

import javax.inject.Provider;

public final class InvoiceRepositoryFactory implements Factory<KeyedCache<String, Invoices>> {
  private final InvoicesModule module;

  /**
   * Gives the Mapper that yields an invoice's String key, the same type InvoiceKeyFactory
   * supplies.
   */
  private final Provider<Mapper<Invoices, String>> keyExtractorProvider;

  private final Provider<InvoicesDatabase> databaseProvider;

  /**
   * Carries the optional list of all invoices, the type InvoiceListFactory supplies.
   */
  private final Provider<Subject<Option<List<Invoices>>>> allInvoicesSubjectProvider;

  /**
   * Maps a String key to the subject for that one optional invoice, the type
   * InvoiceSubjectMapFactory supplies.
   */
  private final Provider<HashMap<String, Subject<Option<Invoices>>>> subjectMapProvider;

  public InvoiceRepositoryFactory(InvoicesModule module,
      Provider<Mapper<Invoices, String>> keyExtractorProvider,
      Provider<InvoicesDatabase> databaseProvider,
      Provider<Subject<Option<List<Invoices>>>> allInvoicesSubjectProvider,
      Provider<HashMap<String, Subject<Option<Invoices>>>> subjectMapProvider) {
    this.module = module;
    this.keyExtractorProvider = keyExtractorProvider;
    this.databaseProvider = databaseProvider;
    this.allInvoicesSubjectProvider = allInvoicesSubjectProvider;
    this.subjectMapProvider = subjectMapProvider;
  }

  @Override
  public KeyedCache<String, Invoices> get() {
    // The providers are resolved here, at call time and in constructor order, not when the factory
    // is built.
    return provideRepository(module, keyExtractorProvider.get(), databaseProvider.get(), allInvoicesSubjectProvider.get(), subjectMapProvider.get());
  }

  public static InvoiceRepositoryFactory create(InvoicesModule module,
      Provider<Mapper<Invoices, String>> keyExtractorProvider,
      Provider<InvoicesDatabase> databaseProvider,
      Provider<Subject<Option<List<Invoices>>>> allInvoicesSubjectProvider,
      Provider<HashMap<String, Subject<Option<Invoices>>>> subjectMapProvider) {
    return new InvoiceRepositoryFactory(module, keyExtractorProvider, databaseProvider, allInvoicesSubjectProvider, subjectMapProvider);
  }

  public static KeyedCache<String, Invoices> provideRepository(InvoicesModule instance,
      Mapper<Invoices, String> keyExtractor, InvoicesDatabase database,
      Subject<Option<List<Invoices>>> allInvoicesSubject,
      HashMap<String, Subject<Option<Invoices>>> subjectMap) {
    // A null store from the module throws here instead of reaching consumers.
    return Preconditions.checkNotNull(instance.provideInvoicesStore(keyExtractor, database, allInvoicesSubject, subjectMap));
  }
}
