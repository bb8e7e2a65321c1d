/*
 * Member injector that writes a TextFormatter into the tracker field of an InvoiceDetailsActivity.
 */
package app.di.invoices;

import app.format.TextFormatter;

import lv.bite.manabite.features.invoicedetails.InvoiceDetailsActivity;

public final class InvoiceDetailsInjector {
    public static void injectSession(InvoiceDetailsActivity instance, TextFormatter sessionInteractor) {
        instance.tracker = sessionInteractor;
    }
}
