/*
 * Callers reach the cached rows only through tvServicesDao, which TvServicesDatabase_Impl
 * implements with one lazily created TvServicesDao_Impl.
 */
package lv.bite.manabite.data.repositories.tvservices.information;

import androidx.room.RoomDatabase;

import app.tvservices.TvServicesDao;

/**
 * Room database of the TvServicesEntity cache; the generated subclass supplies the schema, the open helper and
 * the accessor below.
 */
public abstract class TvServicesDatabase extends RoomDatabase {

    public abstract TvServicesDao tvServicesDao();

}
