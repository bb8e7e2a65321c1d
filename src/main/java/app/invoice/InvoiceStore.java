package app.invoice;

import app.cache2.Cache;

/**
 * Invoice cache keyed by String; its members are implemented in InvoiceDaoImpl.
 */
public abstract class InvoiceStore implements Cache<String, Invoices> {
    public abstract Invoices findByAccount(String billingAccount);

    public abstract void deleteByAccount(String billingAccount);

    /** The cache's lookup and removal by key are the generated DAO's queries. */
    @Override
    public Invoices getById(String key) {
        return findByAccount(key);
    }

    @Override
    public void deleteById(String key) {
        deleteByAccount(key);
    }
}
