package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.invoices.InvoicesCollapsedFragment;

import app.injector.FragmentSubcomponent;

/**
 * Subcomponent that injects the collapsed invoices fragment.
 */
public interface InvoicesCollapsedSubcomponent extends FragmentSubcomponent<InvoicesCollapsedFragment> {
    interface Builder extends FragmentSubcomponent.Builder<InvoicesCollapsedFragment> {
    }
}
