package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.invoices.InvoicesExpandedFragment;

import app.injector.FragmentSubcomponent;

/**
 * Subcomponent that injects the expanded invoices fragment.
 */
public interface InvoicesExpandedSubcomponent extends FragmentSubcomponent<InvoicesExpandedFragment> {
    interface Builder extends FragmentSubcomponent.Builder<InvoicesExpandedFragment> {
    }
}
