/*
 * Supplies the Subject that carries an optional list of AdditionalService values, created by the
 * module's provideAllSubject; its type matches the subject argument that
 * AdditionalServiceCacheFactory passes into provideStore.
 */
package additionalservices;

import java.util.List;

import option.Option;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import io.reactivex.subjects.Subject;

public final class AdditionalServiceSubjectFactory implements Factory<Subject<Option<List<AdditionalService>>>> {
  private final AdditionalServiceModule module;

  public AdditionalServiceSubjectFactory(AdditionalServiceModule module) {
    this.module = module;
  }

  @Override
  public Subject<Option<List<AdditionalService>>> get() {
    return provideAdditionalServiceSubject(module);
  }

  public static AdditionalServiceSubjectFactory create(AdditionalServiceModule module) {
    return new AdditionalServiceSubjectFactory(module);
  }

  public static Subject<Option<List<AdditionalService>>> provideAdditionalServiceSubject(
      AdditionalServiceModule instance) {
    // A null subject from the module fails fast with NullPointerException.
    return Preconditions.checkNotNull(instance.provideAllSubject());
  }
}
