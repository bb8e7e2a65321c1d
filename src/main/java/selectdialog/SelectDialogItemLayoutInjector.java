/*
 * Writes the logger straight into the layout's public field; the private constructor leaves only
 * this static setter.
 */
package selectdialog;

import logging.Logger;
import lv.bite.manabite.features.dialogs.selectdialog.SelectDialogItemLayout;

/**
 * Field setter for SelectDialogItemLayout.
 */
public final class SelectDialogItemLayoutInjector {
  private SelectDialogItemLayoutInjector() {}

  public static void injectHandler(SelectDialogItemLayout instance, Logger logger) {
    instance.logger = logger;
  }
}
