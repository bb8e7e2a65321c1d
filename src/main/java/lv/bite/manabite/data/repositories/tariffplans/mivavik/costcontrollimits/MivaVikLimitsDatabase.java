/*
 * Abstract Room database for the cost control limits cache; its single accessor hands out the DAO
 * that the concrete subclass builds.
 */
package lv.bite.manabite.data.repositories.tariffplans.mivavik.costcontrollimits;

import androidx.room.RoomDatabase;

import app.mivavik.MivaVikDaoBase;

/**
 * Room database of the cost control limits cache; the generated subclass supplies the schema, the open helper and the
 * accessor below.
 */
public abstract class MivaVikLimitsDatabase extends RoomDatabase {

    /**
     * The concrete subclass creates this once per database object and shares it.
     */
    public abstract MivaVikDaoBase mivaVikLimitsDao();

}
