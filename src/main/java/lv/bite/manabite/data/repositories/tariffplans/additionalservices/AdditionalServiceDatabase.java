/*
 * Abstract Room database for the additional services cache, exposing one store interface.
 */
package lv.bite.manabite.data.repositories.tariffplans.additionalservices;

import androidx.room.RoomDatabase;

import additionalservices.AdditionalServiceStore;

/**
 * Room database of the additional services cache; the generated subclass supplies the schema, the open helper and
 * the accessor below.
 */
public abstract class AdditionalServiceDatabase extends RoomDatabase {

    /**
     * Implemented by the subclass, which creates the store once and reuses it.
     */
    public abstract AdditionalServiceStore additionalServiceDao();

}
