package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.usagesummary.expanded.UsageSummaryExpandedDataFragment;

import app.injector.FragmentSubcomponent;

/**
 * Subcomponent that injects the data page of the expanded usage summary.
 */
public interface UsageSummaryExpandedDataSubcomponent extends FragmentSubcomponent<UsageSummaryExpandedDataFragment> {
    interface Builder extends FragmentSubcomponent.Builder<UsageSummaryExpandedDataFragment> {
    }
}
