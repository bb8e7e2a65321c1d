/*
 * Dagger factory without state, held as one lazily created instance, that supplies the Subject of
 * optional PeldeRio lists built by InitiatePaymentViewModel.provideList.
 */
package pelderio;

import java.util.List;

import option.Option;
import io.reactivex.subjects.Subject;

public final class PeldeRioListFactory implements dagger.internal.Factory<Subject<Option<List<PeldeRio>>>> {
  @Override
  public Subject<Option<List<PeldeRio>>> get() {
    return provideList();
  }

  /** The component's name for getInstance(). */
  public static PeldeRioListFactory create() {
    return getInstance();
  }

  public static PeldeRioListFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static Subject<Option<List<PeldeRio>>> provideList() {
    // A null result from provideList is rejected with NullPointerException before reaching callers
    // of get.
    return dagger.internal.Preconditions.checkNotNullFromProvides(InitiatePaymentViewModel.provideList());
  }

  private static final class InstanceHolder {
    private static final PeldeRioListFactory INSTANCE = new PeldeRioListFactory();
  }
}
