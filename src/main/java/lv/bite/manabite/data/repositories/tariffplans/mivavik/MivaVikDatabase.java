/*
 * Abstract Room database for the cost control cache; its only member is the DAO accessor, which a
 * concrete subclass must supply.
 */
package lv.bite.manabite.data.repositories.tariffplans.mivavik;

import androidx.room.RoomDatabase;

import lv.bite.manabite.data.repositories.tariffplans.mivavik.MivaVikDao;

/**
 * Room database of the cost control cache; the generated subclass supplies the schema, the open helper and the
 * accessor below.
 */
public abstract class MivaVikDatabase extends RoomDatabase {

    /**
     * The subclass returns the same instance on every call for a given database object.
     */
    public abstract MivaVikDao mivaVikDao();

}
