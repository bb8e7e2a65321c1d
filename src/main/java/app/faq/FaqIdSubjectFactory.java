/*
 * Dagger factory that supplies the Mapper from CustomerSupportFaq to its String key by calling
 * FaqProviderModule.provideKeyExtractor on every get; a null result makes checkNotNullFromProvides
 * throw.
 */
package app.faq;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mapper.Mapper;

public final class FaqIdSubjectFactory implements Factory<Mapper<CustomerSupportFaq, String>> {
  private final FaqProviderModule module;

  public FaqIdSubjectFactory(FaqProviderModule module) {
    this.module = module;
  }

  @Override
  public Mapper<CustomerSupportFaq, String> get() {
    return provideFaqIdSubject(module);
  }

  public static FaqIdSubjectFactory create(FaqProviderModule module) {
    return new FaqIdSubjectFactory(module);
  }

  public static Mapper<CustomerSupportFaq, String> provideFaqIdSubject(FaqProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideKeyExtractor());
  }
}
