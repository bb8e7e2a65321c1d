package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.usagesummary.collapsed.UsageSummaryCollapsedFragment;

import app.injector.FragmentSubcomponent;

/**
 * Subcomponent that injects the collapsed usage summary fragment.
 */
public interface UsageSummaryCollapsedSubcomponent extends FragmentSubcomponent<UsageSummaryCollapsedFragment> {
    interface Builder extends FragmentSubcomponent.Builder<UsageSummaryCollapsedFragment> {
    }
}
