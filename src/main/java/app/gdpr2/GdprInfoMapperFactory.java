/*
 * Provides dependency-free GdprInfoMapper instances. A single factory is created lazily through a
 * holder class, and every get() returns a freshly constructed mapper.
 */
package app.gdpr2;

import dagger.internal.Factory;

public final class GdprInfoMapperFactory implements Factory<GdprInfoMapper> {
  private static final class InstanceHolder {
    private static final GdprInfoMapperFactory INSTANCE = new GdprInfoMapperFactory();
  }

  public static GdprInfoMapperFactory getInstance() {
    return GdprInfoMapperFactory.InstanceHolder.INSTANCE;
  }

  public static GdprInfoMapper provideGdprInfoMapper() {
    return new GdprInfoMapper();
  }

  @Override
  public GdprInfoMapper get() {
    return provideGdprInfoMapper();
  }
}
