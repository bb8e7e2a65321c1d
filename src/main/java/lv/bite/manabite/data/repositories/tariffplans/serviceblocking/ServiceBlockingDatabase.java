/*
 * Abstract Room database for the service blocking cache; it exposes just the DAO accessor, which a
 * concrete subclass must return.
 */
package lv.bite.manabite.data.repositories.tariffplans.serviceblocking;

import androidx.room.RoomDatabase;

import app.serviceblocking.ServiceBlockingDaoBase;

/**
 * Room database of the service blocking cache; the generated subclass supplies the schema, the open helper and
 * the accessor below.
 */
public abstract class ServiceBlockingDatabase extends RoomDatabase {

    /**
     * The concrete subclass hands back one shared instance per database object.
     */
    public abstract ServiceBlockingDaoBase serviceBlockingDao();

}
