/*
 * Declares the Room database; callers reach its table only through the DevicesOnLeaseDaoBase
 * returned by devicesOnLeaseDao.
 */
package lv.bite.manabite.data.repositories.devicesonleaserepository;

import androidx.room.RoomDatabase;

import app.fenrofen.DevicesOnLeaseDaoBase;

/**
 * Room database holding the DevicesOnLeaseEntity table, one row per billing account.
 */
public abstract class DevicesOnLeaseDatabase extends RoomDatabase {

    public abstract DevicesOnLeaseDaoBase devicesOnLeaseDao();

}
