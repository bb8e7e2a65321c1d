/*
 * Writes the injected Logger into an InfoDialogFragment through its setter; the private
 * constructor stops anyone from creating an instance.
 */
package app.dialogs;

import logging.Logger;
import lv.bite.manabite.features.dialogs.infodialog.InfoDialogFragment;

/**
 * Sets the members of an InfoDialogFragment that the component injects.
 */
public final class InfoDialogFragmentMembers {
  private InfoDialogFragmentMembers() {
  }

  public static void injectMembers(InfoDialogFragment instance, Logger logger) {
    instance.setLogger(logger);
  }
}
