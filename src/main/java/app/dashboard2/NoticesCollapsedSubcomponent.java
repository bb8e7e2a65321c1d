/*
 * Dagger Android injector for NoticesCollapsedFragment. Its Builder creates the injector for a
 * given fragment instance.
 */
package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.notices.NoticesCollapsedFragment;

import dagger.android.AndroidInjector;

public interface NoticesCollapsedSubcomponent extends AndroidInjector<NoticesCollapsedFragment> {
    interface Builder extends AndroidInjector.Factory<NoticesCollapsedFragment> {
    }
}
