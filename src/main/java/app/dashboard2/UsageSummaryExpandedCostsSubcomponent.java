package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.usagesummary.expanded.UsageSummaryExpandedCostsFragment;

import app.injector.FragmentSubcomponent;

/**
 * Subcomponent that injects the costs page of the expanded usage summary.
 */
public interface UsageSummaryExpandedCostsSubcomponent extends FragmentSubcomponent<UsageSummaryExpandedCostsFragment> {
    interface Builder extends FragmentSubcomponent.Builder<UsageSummaryExpandedCostsFragment> {
    }
}
