/*
 * Dagger factory that builds the CustomerSupportFaqStore by passing four dependencies to
 * FaqProviderModule.provideStore: the key mapper, the FAQ database, the subject for the whole
 * list, and the map of per-id subjects. Each dependency arrives through its own Provider, so this
 * factory does not decide whether instances are shared; that depends on how those providers are
 * bound. checkNotNullFromProvides throws if the module returns null.
 */
package app.faq;

import java.util.HashMap;
import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.data.repositories.customersupportrepository.faq.CustomerSupportFaqDatabase;
import mapper.Mapper;
import option.Option;
import io.reactivex.subjects.Subject;

public final class FaqRepositoryFactory implements Factory<CustomerSupportFaqStore> {
  private final FaqProviderModule module;

  private final Provider<Mapper<CustomerSupportFaq, String>> faqIdSubjectProvider;

  private final Provider<CustomerSupportFaqDatabase> databaseProvider;

  private final Provider<Subject<Option<List<CustomerSupportFaq>>>> faqListSourceProvider;

  private final Provider<HashMap<String, Subject<Option<CustomerSupportFaq>>>> faqByIdSourcesProvider;

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public FaqRepositoryFactory(FaqProviderModule module,
      Provider<Mapper<CustomerSupportFaq, String>> faqIdSubjectProvider,
      Provider<CustomerSupportFaqDatabase> databaseProvider,
      Provider<Subject<Option<List<CustomerSupportFaq>>>> faqListSourceProvider,
      Provider<HashMap<String, Subject<Option<CustomerSupportFaq>>>> faqByIdSourcesProvider) {
    this.module = module;
    this.faqIdSubjectProvider = faqIdSubjectProvider;
    this.databaseProvider = databaseProvider;
    this.faqListSourceProvider = faqListSourceProvider;
    this.faqByIdSourcesProvider = faqByIdSourcesProvider;
  }

  @Override
  public CustomerSupportFaqStore get() {
    // Every get call pulls a value from all four providers in constructor order and asks the
    // module for a store again, so no store is cached here.
    return provideFaqRepository(module, faqIdSubjectProvider.get(), databaseProvider.get(), faqListSourceProvider.get(), faqByIdSourcesProvider.get());
  }

  public static FaqRepositoryFactory create(FaqProviderModule module,
      Provider<Mapper<CustomerSupportFaq, String>> faqIdSubjectProvider,
      Provider<CustomerSupportFaqDatabase> databaseProvider,
      Provider<Subject<Option<List<CustomerSupportFaq>>>> faqListSourceProvider,
      Provider<HashMap<String, Subject<Option<CustomerSupportFaq>>>> faqByIdSourcesProvider) {
    return new FaqRepositoryFactory(module, faqIdSubjectProvider, databaseProvider, faqListSourceProvider, faqByIdSourcesProvider);
  }

  /**
   * Static entry that lets callers reach the module without a factory instance; the arguments pass
   * through unchanged.
   */
  public static CustomerSupportFaqStore provideFaqRepository(FaqProviderModule instance,
      Mapper<CustomerSupportFaq, String> faqIdSubject, CustomerSupportFaqDatabase database,
      Subject<Option<List<CustomerSupportFaq>>> faqListSource,
      HashMap<String, Subject<Option<CustomerSupportFaq>>> faqByIdSources) {
    return Preconditions.checkNotNullFromProvides(instance.provideStore(faqIdSubject, database, faqListSource, faqByIdSources));
  }
}
