package dashboard;

import dagger.android.AndroidInjector;
import lv.bite.manabite.features.dashboard.pages.tvservices.expanded.transactions.TvServicesTransactionsFragment;

/**
 * Injector of one TvServicesTransactionsFragment (a page of the dashboard activity's component).
 */
public interface TvServicesTransactionsFragmentComponent extends AndroidInjector<TvServicesTransactionsFragment> {
}
