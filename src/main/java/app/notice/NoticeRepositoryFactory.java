/*
 * Supplies a new GdprResponseMapper on every get or newInstance call, through one shared factory
 * object held in InstanceHolder.
 */
package app.notice;

import dagger.internal.Factory;

public final class NoticeRepositoryFactory implements Factory<GdprResponseMapper> {
  @Override
  public GdprResponseMapper get() {
    return newInstance();
  }

  public static NoticeRepositoryFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static GdprResponseMapper newInstance() {
    return new GdprResponseMapper();
  }

  private static final class InstanceHolder {
    private static final NoticeRepositoryFactory INSTANCE = new NoticeRepositoryFactory();
  }
}
