/*
 * Dagger factory that supplies the Mapper turning a FaqResponse into a list of CustomerSupportFaq,
 * taken from FaqProviderModule.provideFaqMapper on every get call; this class caches nothing, and
 * a null from the module makes checkNotNullFromProvides throw.
 */
package app.faq;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import faqapi.FaqResponse;
import mapper.Mapper;

public final class FaqSubjectFactory implements Factory<Mapper<FaqResponse, List<CustomerSupportFaq>>> {
  private final FaqProviderModule module;

  public FaqSubjectFactory(FaqProviderModule module) {
    this.module = module;
  }

  @Override
  public Mapper<FaqResponse, List<CustomerSupportFaq>> get() {
    return provideFaqSubject(module);
  }

  public static FaqSubjectFactory create(FaqProviderModule module) {
    return new FaqSubjectFactory(module);
  }

  public static Mapper<FaqResponse, List<CustomerSupportFaq>> provideFaqSubject(
      FaqProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFaqMapper());
  }
}
