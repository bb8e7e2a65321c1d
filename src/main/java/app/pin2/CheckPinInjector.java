/*
 * Assigns the given FingerprintUtils directly to a CheckPinActivity's fingerprintUtils field.
 */
package app.pin2;

import fingerprint.FingerprintUtils;

import lv.bite.manabite.features.pin.checkpin.CheckPinActivity;

public final class CheckPinInjector {
  public static void injectInjector(CheckPinActivity instance, FingerprintUtils utils) {
    instance.fingerprintUtils = utils;
  }
}
