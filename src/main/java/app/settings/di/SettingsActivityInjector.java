/*
 * Sets the deep-link handler field on a settings activity; calling it again overwrites the
 * previous handler.
 */
package app.settings.di;

import app.deeplink.TabNavigator;
import lv.bite.manabite.features.settings.SettingsActivity;

public final class SettingsActivityInjector {
  public static void injectSettings(SettingsActivity instance, TabNavigator deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }
}
