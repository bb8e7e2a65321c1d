package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.usagesummary.expanded.UsageSummaryExpandedSmsFragment;

import app.injector.FragmentSubcomponent;

/**
 * Subcomponent that injects the SMS page of the expanded usage summary.
 */
public interface UsageSummaryExpandedSmsSubcomponent extends FragmentSubcomponent<UsageSummaryExpandedSmsFragment> {
    interface Builder extends FragmentSubcomponent.Builder<UsageSummaryExpandedSmsFragment> {
    }
}
