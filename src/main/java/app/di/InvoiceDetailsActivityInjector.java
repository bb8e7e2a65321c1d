/*
 * Dagger Android injector for InvoiceDetailsActivity; its nested Builder is the factory typed to
 * that activity.
 */
package app.di;

import lv.bite.manabite.features.invoicedetails.InvoiceDetailsActivity;
import dagger.android.AndroidInjector;

public interface InvoiceDetailsActivityInjector extends AndroidInjector<InvoiceDetailsActivity> {
    interface Builder extends AndroidInjector.Factory<InvoiceDetailsActivity> {
    }
}
