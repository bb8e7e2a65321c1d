/*
 * Dagger Android injector for UsageSummaryExpandedCostsFragment. The nested Builder is the factory
 * that creates it for each fragment instance.
 */
package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.usagesummary.expanded.UsageSummaryExpandedCostsFragment;

import dagger.android.AndroidInjector;

public interface UsageSummaryExpandedCostsSubcomponent extends AndroidInjector<UsageSummaryExpandedCostsFragment> {
    interface Builder extends AndroidInjector.Factory<UsageSummaryExpandedCostsFragment> {
    }
}
