package dashboard;

import dagger.android.AndroidInjector;
import lv.bite.manabite.features.dashboard.pages.tvservices.expanded.TvServicesExpandedFragment;

/**
 * Injector of one TvServicesExpandedFragment (a page of the dashboard activity's component).
 */
public interface TvServicesExpandedFragmentComponent extends AndroidInjector<TvServicesExpandedFragment> {
}
