/*
 * Provides the HashMap from a notice id to a Subject of an optional DashboardPageItem, as returned
 * by ListViewHandler.nameMapProvider(). One shared factory object lives in InstanceHolder, and
 * both create and getInstance return it.
 */
package app.notice;

import java.util.HashMap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import option.Option;
import io.reactivex.subjects.Subject;

public final class NoticeCacheMapFactory implements Factory<HashMap<String, Subject<Option<DashboardPageItem>>>> {
  /**
   * Each get calls nameMapProvider again, so whether the map is shared depends on that method.
   */
  @Override
  public HashMap<String, Subject<Option<DashboardPageItem>>> get() {
    return newInstance();
  }

  /** The component's name for getInstance(). */
  public static NoticeCacheMapFactory create() {
    return getInstance();
  }

  public static NoticeCacheMapFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static HashMap<String, Subject<Option<DashboardPageItem>>> newInstance() {
    return Preconditions.checkNotNullFromProvides(ListViewHandler.nameMapProvider());
  }

  private static final class InstanceHolder {
    private static final NoticeCacheMapFactory INSTANCE = new NoticeCacheMapFactory();
  }
}
