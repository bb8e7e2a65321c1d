package dashboard;

import dagger.android.AndroidInjector;
import lv.bite.manabite.features.dashboard.pages.notices.NoticesCollapsedFragment;

/**
 * Injector of one NoticesCollapsedFragment (a page of the dashboard activity's component).
 */
public interface NoticesCollapsedFragmentComponent extends AndroidInjector<NoticesCollapsedFragment> {
}
