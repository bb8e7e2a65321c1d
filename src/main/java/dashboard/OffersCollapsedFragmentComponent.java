package dashboard;

import dagger.android.AndroidInjector;
import lv.bite.manabite.features.dashboard.pages.offers.collapsed.OffersCollapsedFragment;

/**
 * Injector of one OffersCollapsedFragment (a page of the dashboard activity's component).
 */
public interface OffersCollapsedFragmentComponent extends AndroidInjector<OffersCollapsedFragment> {
}
