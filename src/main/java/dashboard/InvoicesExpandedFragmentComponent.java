package dashboard;

import dagger.android.AndroidInjector;
import lv.bite.manabite.features.dashboard.pages.invoices.InvoicesExpandedFragment;

/**
 * Injector of one InvoicesExpandedFragment (a page of the dashboard activity's component).
 */
public interface InvoicesExpandedFragmentComponent extends AndroidInjector<InvoicesExpandedFragment> {
}
