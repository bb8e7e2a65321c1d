/*
 * Supplies a FeaturesMapper that needs no dependencies. Every get() or provideSettings call
 * constructs a fresh mapper. The factory itself is one stateless instance, created lazily when its
 * holder class loads.
 */
package app.factory.storage;

import dagger.internal.Factory;

public final class DefaultSettingsFactory implements Factory<FeaturesMapper> {
  @Override
  public FeaturesMapper get() {
    return provideSettings();
  }

  public static DefaultSettingsFactory create() {
    return DefaultSettingsHolder.INSTANCE;
  }

  public static FeaturesMapper provideSettings() {
    return new FeaturesMapper();
  }

  private static final class DefaultSettingsHolder {
    private static final DefaultSettingsFactory INSTANCE = new DefaultSettingsFactory();
  }
}
