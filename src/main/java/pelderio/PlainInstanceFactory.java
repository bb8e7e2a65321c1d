/*
 * Dagger factory without state, kept as one lazily created instance, whose get builds a fresh
 * AspectJoinPointHolder on every call; there is no create method, so callers use getInstance.
 */
package pelderio;

public final class PlainInstanceFactory implements dagger.internal.Factory<AspectJoinPointHolder> {
  @Override
  public AspectJoinPointHolder get() {
    return newInstance();
  }

  public static PlainInstanceFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static AspectJoinPointHolder newInstance() {
    return new AspectJoinPointHolder();
  }

  private static final class InstanceHolder {
    private static final PlainInstanceFactory INSTANCE = new PlainInstanceFactory();
  }
}
