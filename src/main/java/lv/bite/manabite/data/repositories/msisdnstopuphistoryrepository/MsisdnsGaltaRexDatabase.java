package lv.bite.manabite.data.repositories.msisdnstopuphistoryrepository;

import androidx.room.RoomDatabase;

import galtarex.GaltaRexStore;

/**
 * Room database holding the single MsisdnGaltaRex table, with one row per msisdn.
 */
public abstract class MsisdnsGaltaRexDatabase extends RoomDatabase {

    public abstract GaltaRexStore galtaRexDao();

}
