package dashboard;

import dagger.android.AndroidInjector;
import lv.bite.manabite.features.dashboard.pages.offers.expanded.OffersExpandedFragment;

/**
 * Injector of one OffersExpandedFragment (a page of the dashboard activity's component).
 */
public interface OffersExpandedFragmentComponent extends AndroidInjector<OffersExpandedFragment> {
}
