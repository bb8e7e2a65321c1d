/*
 * Dagger factory kept as one lazily created instance; each get() or provideNumberDuplicateApi()
 * call returns a new NumberDuplicateEntityMapper rather than a shared one.
 */
package app.numberduplicate2;

public final class NumberDuplicateApiProvider implements dagger.internal.Factory<NumberDuplicateEntityMapper> {

  @Override
  public NumberDuplicateEntityMapper get() {
    return provideNumberDuplicateApi();
  }

  public static NumberDuplicateApiProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static NumberDuplicateEntityMapper provideNumberDuplicateApi() {
    return new NumberDuplicateEntityMapper();
  }

  /**
   * The holder class is loaded, and INSTANCE created, only when getInstance() first reads it.
   */
  private static final class InstanceHolder {
    private static final NumberDuplicateApiProvider INSTANCE = new NumberDuplicateApiProvider();
  }
}
