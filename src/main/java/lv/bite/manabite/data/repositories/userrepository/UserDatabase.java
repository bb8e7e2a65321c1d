/*
 * Declares a Room database with the single entity User at schema version 1 and exports no schema
 * file; UserDatabase_Impl supplies userDao.
 */
package lv.bite.manabite.data.repositories.userrepository;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.user2.UserDao;
import app.user2.User;

/**
 * The signed-in user's profile (UserRepository's store).
 */
@Database(entities = {User.class}, version = 1, exportSchema = false)
public abstract class UserDatabase extends RoomDatabase {
    public abstract UserDao userDao();
}
