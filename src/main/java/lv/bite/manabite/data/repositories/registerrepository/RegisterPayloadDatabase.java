/*
 * Abstract Room database whose only member gives callers the DAO for RegisterPayload rows.
 */
package lv.bite.manabite.data.repositories.registerrepository;

import androidx.room.RoomDatabase;

import app.register.data.RegisterPayloadDao;

/**
 * Room database holding the payload the last registration returned; the generated subclass
 * supplies the schema, the open helper and the accessor below.
 */
public abstract class RegisterPayloadDatabase extends RoomDatabase {

    /**
     * The implementing subclass creates this DAO once per database instance and returns that same
     * object on every later call.
     */
    public abstract RegisterPayloadDao registerPayloadDao();

}
