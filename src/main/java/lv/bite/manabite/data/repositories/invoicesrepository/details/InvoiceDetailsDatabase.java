/*
 * Exposes the InvoiceDetailsDaoBase accessor; InvoiceDetailsDatabase_Impl implements it with
 * InvoiceDetailsRoomDao and builds the table.
 */
package lv.bite.manabite.data.repositories.invoicesrepository.details;

import androidx.room.RoomDatabase;

import app.invoice3.InvoiceDetailsDaoBase;

/**
 * Room database holding the single InvoiceDetailsEntity table, with one row per invoice document.
 */
public abstract class InvoiceDetailsDatabase extends RoomDatabase {

    public abstract InvoiceDetailsDaoBase getInvoiceDetailsDao();

}
