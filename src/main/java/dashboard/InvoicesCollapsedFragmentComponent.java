package dashboard;

import dagger.android.AndroidInjector;
import lv.bite.manabite.features.dashboard.pages.invoices.InvoicesCollapsedFragment;

/**
 * Injector of one InvoicesCollapsedFragment (a page of the dashboard activity's component).
 */
public interface InvoicesCollapsedFragmentComponent extends AndroidInjector<InvoicesCollapsedFragment> {
}
