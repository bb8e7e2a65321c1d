/*
 * Exposes the credentials DAO through getIntercomCredentialsDao; IntercomCredentialsDatabase_Impl
 * implements it by creating one IntercomCredentialsDaoImpl lazily and returning it on every later
 * call.
 */
package lv.bite.manabite.data.repositories.thirdpartycredentialsrepository.intercom;

import androidx.room.RoomDatabase;

import app.intercom.IntercomCredentialsDaoBase;

/**
 * Room database holding the live chat (Intercom) credentials; the generated subclass supplies the schema, the open helper and the
 * accessor below.
 */
public abstract class IntercomCredentialsDatabase extends RoomDatabase {

    public abstract IntercomCredentialsDaoBase getIntercomCredentialsDao();

}
