/*
 * Dagger factory for the HashMap from String keys to per-key Subjects of an optional entity. Each
 * get() asks NumberDuplicateModule.provideDuplicatesMap anew, so whether a single map is shared
 * depends on that method or on scoping, and a null return throws.
 */
package app.numberduplicate2;

import java.util.HashMap;

import option.Option;
import io.reactivex.subjects.Subject;

public final class NumberDuplicateMapProvider implements dagger.internal.Factory<HashMap<String, Subject<Option<NumberDuplicateEntity>>>> {
  public static NumberDuplicateMapProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static HashMap<String, Subject<Option<NumberDuplicateEntity>>> provideMap() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(NumberDuplicateModule.provideDuplicatesMap());
  }

  @Override
  public HashMap<String, Subject<Option<NumberDuplicateEntity>>> get() {
    return provideMap();
  }

  private static final class InstanceHolder {
    private static final NumberDuplicateMapProvider INSTANCE = new NumberDuplicateMapProvider();
  }
}
