/*
 * Provides a Mapper from DashboardPageItem to its String key, obtained from
 * ListViewHandler.cacheProvider(). The factory holds no state, and InstanceHolder creates its
 * single instance on first use, which create also returns.
 */
package app.notice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mapper.Mapper;

public final class NoticeMapperFactory implements Factory<Mapper<DashboardPageItem, String>> {
  @Override
  public Mapper<DashboardPageItem, String> get() {
    return newInstance();
  }

  /** The component's name for getInstance(). */
  public static NoticeMapperFactory create() {
    return getInstance();
  }

  public static NoticeMapperFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static Mapper<DashboardPageItem, String> newInstance() {
    // Fails with a NullPointerException when the supplied mapper is null.
    return Preconditions.checkNotNullFromProvides(ListViewHandler.cacheProvider());
  }

  private static final class InstanceHolder {
    private static final NoticeMapperFactory INSTANCE = new NoticeMapperFactory();
  }
}
