package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.usagesummary.expanded.UsageSummaryExpandedFragment;

import app.injector.FragmentSubcomponent;

/**
 * Subcomponent that injects the expanded usage summary container fragment.
 */
public interface UsageSummaryExpandedSubcomponent extends FragmentSubcomponent<UsageSummaryExpandedFragment> {
    interface Builder extends FragmentSubcomponent.Builder<UsageSummaryExpandedFragment> {
    }
}
