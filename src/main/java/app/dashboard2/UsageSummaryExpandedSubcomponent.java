/*
 * Dagger Android injector for UsageSummaryExpandedFragment. The nested Builder is the factory that
 * creates it for each fragment instance.
 */
package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.usagesummary.expanded.UsageSummaryExpandedFragment;

import dagger.android.AndroidInjector;

public interface UsageSummaryExpandedSubcomponent extends AndroidInjector<UsageSummaryExpandedFragment> {
    interface Builder extends AndroidInjector.Factory<UsageSummaryExpandedFragment> {
    }
}
