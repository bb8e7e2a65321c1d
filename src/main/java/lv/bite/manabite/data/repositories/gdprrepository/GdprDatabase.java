/*
 * Declares the one DAO accessor; GdprDatabase_Impl implements it with a lazily built, shared
 * GdprStateDaoImpl.
 */
package lv.bite.manabite.data.repositories.gdprrepository;

import androidx.room.RoomDatabase;

import app.gdpr.GdprStateDao;

/**
 * Room database holding the GDPR consent states; the generated subclass supplies the schema, the
 * open helper and the accessor below.
 */
public abstract class GdprDatabase extends RoomDatabase {

    public abstract GdprStateDao getGdprDao();

}
