/*
 * Dagger factory, kept as one lazily created instance, for the mapper that derives an entity's
 * String key. Every get() calls NumberDuplicateModule.provideMsisdnKeyMapper again and throws if
 * it returns null.
 */
package app.numberduplicate2;

import mapper.Mapper;

public final class NumberDuplicateIndexProvider implements dagger.internal.Factory<Mapper<NumberDuplicateEntity, String>> {
  public static NumberDuplicateIndexProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static Mapper<NumberDuplicateEntity, String> provideIndex() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(NumberDuplicateModule.provideMsisdnKeyMapper());
  }

  @Override
  public Mapper<NumberDuplicateEntity, String> get() {
    return provideIndex();
  }

  private static final class InstanceHolder {
    private static final NumberDuplicateIndexProvider INSTANCE = new NumberDuplicateIndexProvider();
  }
}
