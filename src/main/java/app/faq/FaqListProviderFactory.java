/*
 * Dagger factory that supplies the subject carrying an optional list of all FAQs, taken from
 * FaqProviderModule.createAllSubject on every get call, so this class holds no subject itself; a
 * null result makes checkNotNullFromProvides throw.
 */
package app.faq;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import option.Option;
import io.reactivex.subjects.Subject;

public final class FaqListProviderFactory implements Factory<Subject<Option<List<CustomerSupportFaq>>>> {
  private final FaqProviderModule module;

  public FaqListProviderFactory(FaqProviderModule module) {
    this.module = module;
  }

  @Override
  public Subject<Option<List<CustomerSupportFaq>>> get() {
    return provideFaqList(module);
  }

  public static FaqListProviderFactory create(FaqProviderModule module) {
    return new FaqListProviderFactory(module);
  }

  public static Subject<Option<List<CustomerSupportFaq>>> provideFaqList(FaqProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createAllSubject());
  }
}
