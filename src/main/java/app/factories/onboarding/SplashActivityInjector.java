/*
 * Writes a TabNavigator directly into a SplashActivity's deepLinkHandler field after the activity
 * is constructed.
 */
package app.factories.onboarding;

import app.deeplink.TabNavigator;

import lv.bite.manabite.features.splash.SplashActivity;

public final class SplashActivityInjector {
  public static void injectLauncher(SplashActivity instance,
      TabNavigator launcher) {
    instance.deepLinkHandler = launcher;
  }
}
