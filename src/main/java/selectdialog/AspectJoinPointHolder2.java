/*
 * Static helper that assigns a Logger to a SelectDialogFragment's logger field, as a field
 * injector would.
 */
package selectdialog;

import lv.bite.manabite.features.dialogs.selectdialog.SelectDialogFragment;

import logging.Logger;

public final class AspectJoinPointHolder2 {

    public static void injectLogger(SelectDialogFragment selectDialogFragment, Logger logger) {
        selectDialogFragment.logger = logger;
    }

}
