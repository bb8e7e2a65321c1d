/*
 * Exposes the InvoiceStore accessor; InvoicesDatabase_Impl implements it and builds the Invoices
 * table.
 */
package lv.bite.manabite.data.repositories.invoicesrepository;

import androidx.room.RoomDatabase;

import app.invoice.InvoiceStore;

/**
 * Room database holding the single Invoices table, with one row per billing account.
 */
public abstract class InvoicesDatabase extends RoomDatabase {

    public abstract InvoiceStore invoicesDao();

}
