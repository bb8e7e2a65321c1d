package dashboard;

import dagger.android.AndroidInjector;
import lv.bite.manabite.features.dashboard.pages.notices.NoticesExpandedFragment;

/**
 * Injector of one NoticesExpandedFragment (a page of the dashboard activity's component).
 */
public interface NoticesExpandedFragmentComponent extends AndroidInjector<NoticesExpandedFragment> {
}
