package dashboard;

import dagger.android.AndroidInjector;
import lv.bite.manabite.features.dashboard.pages.tariffplans.TariffPlansCollapsedFragment;

/**
 * Injector of one TariffPlansCollapsedFragment (a page of the dashboard activity's component).
 */
public interface TariffPlansCollapsedFragmentComponent extends AndroidInjector<TariffPlansCollapsedFragment> {
}
