/*
 * Static holder with no instances; create returns the shared GdprInfoMapperFactory instance.
 */
package app.gdpr2;

import dagger.internal.Factory;

/**
 * The splash screen's name for the GDPR state to info mapper factory.
 */
public final class KFactory {
  private KFactory() {
  }

  public static Factory<GdprInfoMapper> create() {
    return GdprInfoMapperFactory.getInstance();
  }
}
