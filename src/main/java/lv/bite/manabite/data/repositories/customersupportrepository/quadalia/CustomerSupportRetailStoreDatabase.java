/*
 * Declares the Room database whose single accessor, retailStoreDao, is the only route callers have
 * to the retail store table.
 */
package lv.bite.manabite.data.repositories.customersupportrepository.quadalia;

import androidx.room.RoomDatabase;

import app.quadalia.RetailStoreDao;

/**
 * Room database caching the retail stores in one table; the generated subclass supplies the
 * schema, the open helper and the accessor below.
 */
public abstract class CustomerSupportRetailStoreDatabase extends RoomDatabase {

    public abstract RetailStoreDao retailStoreDao();

}
