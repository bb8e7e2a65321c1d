/*
 * Dagger Android injector for NoticesExpandedFragment. Its Builder creates the injector for a
 * given fragment instance.
 */
package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.notices.NoticesExpandedFragment;

import dagger.android.AndroidInjector;

public interface NoticesExpandedSubcomponent extends AndroidInjector<NoticesExpandedFragment> {
    interface Builder extends AndroidInjector.Factory<NoticesExpandedFragment> {
    }
}
