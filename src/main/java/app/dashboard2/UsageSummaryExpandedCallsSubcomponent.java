package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.usagesummary.expanded.UsageSummaryExpandedCallsFragment;

import app.injector.FragmentSubcomponent;

/**
 * Subcomponent that injects the calls page of the expanded usage summary.
 */
public interface UsageSummaryExpandedCallsSubcomponent extends FragmentSubcomponent<UsageSummaryExpandedCallsFragment> {
    interface Builder extends FragmentSubcomponent.Builder<UsageSummaryExpandedCallsFragment> {
    }
}
