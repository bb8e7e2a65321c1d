package lv.bite.manabite.data.repositories.msisdnsinforepository;

import androidx.room.RoomDatabase;

import pelderio.PeldeRioMap;

/**
 * Room database holding the single PeldeRio table; the generated subclass supplies the schema,
 * the open helper and the accessor below.
 */
public abstract class MsisdnsInfoDatabase extends RoomDatabase {

    public abstract PeldeRioMap peldeRioDao();

}
