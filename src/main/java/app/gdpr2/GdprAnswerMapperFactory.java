/*
 * Provides GdprAnswerMapper instances, which need no dependencies. One shared factory sits in a
 * lazily loaded holder class, and each get() builds a new mapper.
 */
package app.gdpr2;

import dagger.internal.Factory;

public final class GdprAnswerMapperFactory implements Factory<GdprAnswerMapper> {
  private static final class InstanceHolder {
    /**
     * The holder class is initialised, and this instance created, only on the first getInstance()
     * call.
     */
    private static final GdprAnswerMapperFactory INSTANCE = new GdprAnswerMapperFactory();
  }

  public static GdprAnswerMapperFactory getInstance() {
    return GdprAnswerMapperFactory.InstanceHolder.INSTANCE;
  }

  public static GdprAnswerMapper provideGdprAnswerMapper() {
    return new GdprAnswerMapper();
  }

  @Override
  public GdprAnswerMapper get() {
    return provideGdprAnswerMapper();
  }
}
