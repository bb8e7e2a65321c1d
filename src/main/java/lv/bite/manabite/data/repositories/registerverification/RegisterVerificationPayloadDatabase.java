/*
 * Abstract Room database whose single member yields the DAO for RegisterVerificationPayload rows.
 */
package lv.bite.manabite.data.repositories.registerverification;

import androidx.room.RoomDatabase;

import app.registration.di.RegisterVerificationPayloadDao;

/**
 * Room database holding the payload of the last phone-number verification; the generated subclass
 * supplies the schema, the open helper and the accessor below.
 */
public abstract class RegisterVerificationPayloadDatabase extends RoomDatabase {

    /**
     * Supplied by the implementing subclass, which creates the DAO once per database instance and
     * reuses it on later calls.
     */
    public abstract RegisterVerificationPayloadDao getRegisterVerificationPayloadDao();

}
