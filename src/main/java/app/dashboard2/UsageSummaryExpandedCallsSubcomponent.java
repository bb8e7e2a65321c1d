/*
 * Dagger Android injector for UsageSummaryExpandedCallsFragment. The nested Builder is the factory
 * that creates it for each fragment instance.
 */
package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.usagesummary.expanded.UsageSummaryExpandedCallsFragment;

import dagger.android.AndroidInjector;

public interface UsageSummaryExpandedCallsSubcomponent extends AndroidInjector<UsageSummaryExpandedCallsFragment> {
    interface Builder extends AndroidInjector.Factory<UsageSummaryExpandedCallsFragment> {
    }
}
