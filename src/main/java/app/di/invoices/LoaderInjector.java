/*
 * Member injector for InvoiceDetailsAdapter: one method sets its logger field, the other its
 * stringFormatUtils field.
 */
package app.di.invoices;

import app.format.TextFormatter;

import logging.Logger;

public final class LoaderInjector {
    public static void setClient(InvoiceDetailsAdapter instance, Logger client) {
        instance.logger = client;
    }

    public static void setSession(InvoiceDetailsAdapter instance, TextFormatter stringFormatUtils) {
        instance.stringFormatUtils = stringFormatUtils;
    }
}
