package app.invoice;

import app.cache2.Cache;

/**
 * Invoice cache keyed by String; its members are implemented in InvoiceDaoImpl.
 */
public abstract class InvoiceStore implements Cache<String, Invoices> {
}
