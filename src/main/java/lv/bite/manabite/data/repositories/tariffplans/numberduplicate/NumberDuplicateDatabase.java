/*
 * Abstract Room database for the eSIM and number duplicate cache; callers get its DAO through the
 * one accessor, which the concrete subclass implements.
 */
package lv.bite.manabite.data.repositories.tariffplans.numberduplicate;

import androidx.room.RoomDatabase;

import app.numberduplicate2.NumberDuplicateCache;

/**
 * Room database of the eSIM / number duplicate cache; the generated subclass supplies the schema, the open helper and
 * the accessor below.
 */
public abstract class NumberDuplicateDatabase extends RoomDatabase {

    /**
     * Returns one shared instance per database object.
     */
    public abstract NumberDuplicateCache numberDuplicateCache();

}
