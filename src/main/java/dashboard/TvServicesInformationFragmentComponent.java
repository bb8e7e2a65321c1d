package dashboard;

import dagger.android.AndroidInjector;
import lv.bite.manabite.features.dashboard.pages.tvservices.expanded.information.TvServicesInformationFragment;

/**
 * Injector of one TvServicesInformationFragment (a page of the dashboard activity's component).
 */
public interface TvServicesInformationFragmentComponent extends AndroidInjector<TvServicesInformationFragment> {
}
