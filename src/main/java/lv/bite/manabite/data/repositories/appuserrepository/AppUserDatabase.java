/*
 * Abstract Room database that exposes one DAO for app user records.
 */
package lv.bite.manabite.data.repositories.appuserrepository;

import androidx.room.RoomDatabase;

import app.user.AppUserDao;

public abstract class AppUserDatabase extends RoomDatabase {
    public abstract AppUserDao getUserDao();
}
