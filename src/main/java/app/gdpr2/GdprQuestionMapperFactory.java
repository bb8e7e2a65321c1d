/*
 * Provides GdprQuestionMapper objects with no dependencies. The factory itself is a lazily created
 * singleton held in a nested class, and each get() constructs a new mapper.
 */
package app.gdpr2;

import dagger.internal.Factory;

public final class GdprQuestionMapperFactory implements Factory<GdprQuestionMapper> {
  private static final class InstanceHolder {
    private static final GdprQuestionMapperFactory INSTANCE = new GdprQuestionMapperFactory();
  }

  public static GdprQuestionMapperFactory getInstance() {
    return GdprQuestionMapperFactory.InstanceHolder.INSTANCE;
  }

  public static GdprQuestionMapper provideGdprQuestionMapper() {
    return new GdprQuestionMapper();
  }

  @Override
  public GdprQuestionMapper get() {
    return provideGdprQuestionMapper();
  }
}
