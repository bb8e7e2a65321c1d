/*
 * A static injector for ZensaNexActivity. It writes the formatter straight into the activity's
 * field, with no null check.
 */
package zensanex;

import app.format.TextFormatter;

import lv.bite.manabite.features.settings.gdpr.zensanex.ZensaNexActivity;

public final class ZensaNexActivityMembersInjector {
  /**
   * The method is named navigator but fills stringFormatUtils; that field receives the formatter.
   */
  public static void injectNavigator(ZensaNexActivity instance,
      TextFormatter navigator) {
    instance.stringFormatUtils = navigator;
  }
}
