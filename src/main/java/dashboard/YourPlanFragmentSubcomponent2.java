package dashboard;

import dagger.android.AndroidInjector;
import lv.bite.manabite.features.dashboard.pages.tariffplans.tariffplansexpanded.yourplan.YourPlanFragment;

/**
 * Injector of one YourPlanFragment (a page of the dashboard activity's component).
 */
public interface YourPlanFragmentSubcomponent2 extends AndroidInjector<YourPlanFragment> {
}
