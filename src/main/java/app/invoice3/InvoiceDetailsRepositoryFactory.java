/*
 * Dagger factory for the KeyedCache that holds InvoiceDetails under String keys, built by
 * InvoiceDetailsModule.provideEntityStore from four parts: a mapper from InvoiceDetails to String,
 * the InvoiceDetailsDatabase, a Subject carrying an Option of the whole list, and the HashMap of
 * per-key Subjects. InvoiceDetailsDatabaseFactory and InvoiceDetailsMapFactory supply the database
 * and map types. The resulting cache is in turn an input of InvoiceDetailsPresenterFactory.
 */
package app.invoice3;

import mapper.Mapper;
import app.cache.KeyedCache;

import java.util.HashMap;
import java.util.List;

import lv.bite.manabite.data.repositories.invoicesrepository.details.InvoiceDetailsDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import io.reactivex.subjects.Subject;
import option.Option;
import javax.inject.Provider;

public final class InvoiceDetailsRepositoryFactory implements Factory<KeyedCache<String, InvoiceDetails>> {
  private final InvoiceDetailsModule module;

  /**
   * Converts an InvoiceDetails into a String for the store, whose keys are Strings.
   */
  private final Provider<Mapper<InvoiceDetails, String>> cacheProvider;

  private final Provider<InvoiceDetailsDatabase> databaseProvider;

  /**
   * Subject of Option over the full list, kept apart from the per-key Subjects in the map.
   */
  private final Provider<Subject<Option<List<InvoiceDetails>>>> flowProvider;

  private final Provider<HashMap<String, Subject<Option<InvoiceDetails>>>> mapProvider;

  public InvoiceDetailsRepositoryFactory(InvoiceDetailsModule module,
      Provider<Mapper<InvoiceDetails, String>> cacheProvider,
      Provider<InvoiceDetailsDatabase> databaseProvider,
      Provider<Subject<Option<List<InvoiceDetails>>>> flowProvider,
      Provider<HashMap<String, Subject<Option<InvoiceDetails>>>> mapProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.databaseProvider = databaseProvider;
    this.flowProvider = flowProvider;
    this.mapProvider = mapProvider;
  }

  public static InvoiceDetailsRepositoryFactory create(InvoiceDetailsModule module,
      Provider<Mapper<InvoiceDetails, String>> cacheProvider,
      Provider<InvoiceDetailsDatabase> databaseProvider,
      Provider<Subject<Option<List<InvoiceDetails>>>> flowProvider,
      Provider<HashMap<String, Subject<Option<InvoiceDetails>>>> mapProvider) {
    return new InvoiceDetailsRepositoryFactory(module, cacheProvider, databaseProvider, flowProvider, mapProvider);
  }

  public static KeyedCache<String, InvoiceDetails> provideInvoiceRepository(
      InvoiceDetailsModule instance, Mapper<InvoiceDetails, String> cache,
      InvoiceDetailsDatabase database, Subject<Option<List<InvoiceDetails>>> flow,
      HashMap<String, Subject<Option<InvoiceDetails>>> map) {
    // A null store from the module raises NullPointerException.
    return Preconditions.checkNotNull(instance.provideEntityStore(cache, database, flow, map));
  }

  @Override
  public KeyedCache<String, InvoiceDetails> get() {
    return provideInvoiceRepository(module, cacheProvider.get(), databaseProvider.get(), flowProvider.get(), mapProvider.get());
  }
}
