package dashboard;

import dagger.android.AndroidInjector;
import lv.bite.manabite.features.dashboard.pages.tvservices.collapsed.TvServicesCollapsedFragment;

/**
 * Injector of one TvServicesCollapsedFragment (a page of the dashboard activity's component).
 */
public interface TvServicesCollapsedFragmentComponent extends AndroidInjector<TvServicesCollapsedFragment> {
}
