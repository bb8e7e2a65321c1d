/*
 * Writes a FingerprintUtils straight into a DisableFingerprintActivity's fingerprintUtils field
 * after the activity is constructed.
 */
package app.factories.fingerprint;

import fingerprint.FingerprintUtils;

import lv.bite.manabite.features.disablefingerprint.DisableFingerprintActivity;

public final class DisableFingerprintActivityInjector {
  public static void injectSessionStore(DisableFingerprintActivity instance,
      FingerprintUtils sessionStore) {
    instance.fingerprintUtils = sessionStore;
  }
}
