/*
 * Member injection for TransactionViewHolder: sets its stringFormatUtils field to the given
 * TextFormatter.
 */
package tvservices2;

import app.format.TextFormatter;

public final class PresenterFieldInjector {

    public static void injectPresenter(TransactionViewHolder instance, TextFormatter helper) {
        instance.stringFormatUtils = helper;
    }
}
