package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.usagesummary.collapsed.UsageSummaryCollapsedFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects the collapsed usage summary fragment.
 */
public interface UsageSummaryCollapsedSubcomponent extends AndroidInjector<UsageSummaryCollapsedFragment> {
    interface Builder extends AndroidInjector.Factory<UsageSummaryCollapsedFragment> {
    }
}
