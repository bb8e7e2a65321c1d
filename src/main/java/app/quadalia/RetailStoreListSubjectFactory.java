/*
 * Dagger factory for the stores list subject. get() calls the module's createAllStoresSubject on
 * every call, and this class caches nothing between calls.
 */
package app.quadalia;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

import java.util.List;

import option.Option;

/**
 * Supplies the subject that carries the whole stores list to the store cache's observers.
 */
public final class RetailStoreListSubjectFactory implements Factory<Subject<Option<List<CustomerSupportRetailStore>>>> {
  private final CustomerSupportRetailStoreModule module;

  public RetailStoreListSubjectFactory(CustomerSupportRetailStoreModule module) {
    this.module = module;
  }

  @Override
  public Subject<Option<List<CustomerSupportRetailStore>>> get() {
    return provideListSubject(module);
  }

  public static RetailStoreListSubjectFactory create(CustomerSupportRetailStoreModule module) {
    return new RetailStoreListSubjectFactory(module);
  }

  /**
   * Items are Option-wrapped lists, so the subject can carry an absent list even though RxJava
   * does not accept null items. A null subject from the module throws here.
   */
  public static Subject<Option<List<CustomerSupportRetailStore>>> provideListSubject(CustomerSupportRetailStoreModule module) {
    return Preconditions.checkNotNullFromProvides(module.createAllStoresSubject());
  }
}
