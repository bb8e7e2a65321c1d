/*
 * Room database whose only DAO, authenticationDao, gives access to the stored tokens.
 */
package lv.bite.manabite.data.repositories.authenticationrepository;

import androidx.room.RoomDatabase;

import authentication.AuthenticationDao;

/**
 * Database of the auth tokens, at most one per token type.
 */
public abstract class AuthenticationDatabase extends RoomDatabase {

    public abstract AuthenticationDao authenticationDao();

}
