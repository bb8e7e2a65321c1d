/*
 * Static injection helper: the component calls injectMembers on a built fragment, which passes the
 * logger to its setter.
 */
package app.selectdialog;

import logging.Logger;
import lv.bite.manabite.features.dialogs.selectdialog.SelectDialogFragment;

/**
 * Sets the members of a SelectDialogFragment that the component injects.
 */
public final class SelectDialogFragmentMembers {
  private SelectDialogFragmentMembers() {
  }

  public static void injectMembers(SelectDialogFragment instance, Logger logger) {
    instance.setLogger(logger);
  }
}
