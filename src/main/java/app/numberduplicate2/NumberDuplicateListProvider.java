/*
 * Dagger factory for the Subject carrying the optional list of entities. Every get() calls
 * NumberDuplicateModule.provideDuplicatesSubject again, so whether subscribers share one Subject
 * depends on that method or on scoping, not on this class, and a null return throws.
 */
package app.numberduplicate2;

import java.util.List;

import option.Option;
import io.reactivex.subjects.Subject;

public final class NumberDuplicateListProvider implements dagger.internal.Factory<Subject<Option<List<NumberDuplicateEntity>>>> {
  public static NumberDuplicateListProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static Subject<Option<List<NumberDuplicateEntity>>> provideList() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(NumberDuplicateModule.provideDuplicatesSubject());
  }

  @Override
  public Subject<Option<List<NumberDuplicateEntity>>> get() {
    return provideList();
  }

  private static final class InstanceHolder {
    private static final NumberDuplicateListProvider INSTANCE = new NumberDuplicateListProvider();
  }
}
