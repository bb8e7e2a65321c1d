/*
 * Dagger factory that supplies the HashMap from String keys to subjects of an optional single FAQ,
 * taken from FaqProviderModule.provideSubjectMap; get and the static provideFaqByIdSources both go
 * to the module on every call, and a null result makes checkNotNullFromProvides throw.
 */
package app.faq;

import java.util.HashMap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import option.Option;
import io.reactivex.subjects.Subject;

public final class FaqByIdSourcesFactory implements Factory<HashMap<String, Subject<Option<CustomerSupportFaq>>>> {
  private final FaqProviderModule module;

  public FaqByIdSourcesFactory(FaqProviderModule module) {
    this.module = module;
  }

  @Override
  public HashMap<String, Subject<Option<CustomerSupportFaq>>> get() {
    return provideFaqByIdSources(module);
  }

  public static FaqByIdSourcesFactory create(FaqProviderModule module) {
    return new FaqByIdSourcesFactory(module);
  }

  public static HashMap<String, Subject<Option<CustomerSupportFaq>>> provideFaqByIdSources(
      FaqProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubjectMap());
  }
}
