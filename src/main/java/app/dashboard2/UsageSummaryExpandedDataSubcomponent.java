/*
 * Dagger Android injector for UsageSummaryExpandedDataFragment. The nested Builder is the factory
 * that creates it for each fragment instance.
 */
package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.usagesummary.expanded.UsageSummaryExpandedDataFragment;

import dagger.android.AndroidInjector;

public interface UsageSummaryExpandedDataSubcomponent extends AndroidInjector<UsageSummaryExpandedDataFragment> {
    interface Builder extends AndroidInjector.Factory<UsageSummaryExpandedDataFragment> {
    }
}
