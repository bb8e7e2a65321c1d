/*
 * Member injection for TvServicesTransactionsFragment: assigns the given TextFormatter to its
 * stringFormatUtils field. The fragment lives in another package, so that field must be public.
 */
package tvservices2;

import app.format.TextFormatter;
import lv.bite.manabite.features.dashboard.pages.tvservices.expanded.transactions.TvServicesTransactionsFragment;

public final class TvServicesTransactionsInjector {

    public static void injectPresenter(TvServicesTransactionsFragment instance,
                                       TextFormatter helper) {
        instance.stringFormatUtils = helper;
    }
}
