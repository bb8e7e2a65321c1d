package app.di;

import lv.bite.manabite.features.invoicedetails.InvoiceDetailsActivity;
import qe.b_2;

/**
 * Ties b_2 to InvoiceDetailsActivity; Builder keeps the same type argument.
 */
public interface InvoiceDetailsActivityInjector extends b_2<InvoiceDetailsActivity> {
    interface Builder extends b_2.a_2<InvoiceDetailsActivity> {
    }
}
