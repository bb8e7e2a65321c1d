/*
 * Its only method writes the given Logger into a SelectDialogItemLayout's logger field, acting as
 * a field injector.
 */
package selectdialog;

import lv.bite.manabite.features.dialogs.selectdialog.SelectDialogItemLayout;

import logging.Logger;

public final class GdprResponseMapper {

    public static void injectLogger(SelectDialogItemLayout selectDialogItemLayout, Logger logger) {
        selectDialogItemLayout.logger = logger;
    }


}
