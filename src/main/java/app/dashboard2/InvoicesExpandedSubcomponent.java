/*
 * Dagger Android injector for InvoicesExpandedFragment. Its Builder creates the injector for a
 * given fragment instance.
 */
package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.invoices.InvoicesExpandedFragment;

import dagger.android.AndroidInjector;

public interface InvoicesExpandedSubcomponent extends AndroidInjector<InvoicesExpandedFragment> {
    interface Builder extends AndroidInjector.Factory<InvoicesExpandedFragment> {
    }
}
