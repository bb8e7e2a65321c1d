/*
 * Dagger Android injector for UsageSummaryExpandedSmsFragment. The nested Builder is the factory
 * that creates it for each fragment instance.
 */
package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.usagesummary.expanded.UsageSummaryExpandedSmsFragment;

import dagger.android.AndroidInjector;

public interface UsageSummaryExpandedSmsSubcomponent extends AndroidInjector<UsageSummaryExpandedSmsFragment> {
    interface Builder extends AndroidInjector.Factory<UsageSummaryExpandedSmsFragment> {
    }
}
