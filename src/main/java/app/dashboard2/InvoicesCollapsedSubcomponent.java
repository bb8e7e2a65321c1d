/*
 * Dagger Android injector for InvoicesCollapsedFragment. Its Builder creates the injector for a
 * given fragment instance.
 */
package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.invoices.InvoicesCollapsedFragment;

import dagger.android.AndroidInjector;

public interface InvoicesCollapsedSubcomponent extends AndroidInjector<InvoicesCollapsedFragment> {
    interface Builder extends AndroidInjector.Factory<InvoicesCollapsedFragment> {
    }
}
