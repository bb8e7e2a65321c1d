package dashboard;

import dagger.android.AndroidInjector;
import lv.bite.manabite.features.dashboard.pages.tariffplans.TariffPlansExpandedFragment;

/**
 * Injector of one TariffPlansExpandedFragment (a page of the dashboard activity's component).
 */
public interface TariffPlansExpandedFragmentComponent extends AndroidInjector<TariffPlansExpandedFragment> {
}
