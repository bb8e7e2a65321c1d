package lv.bite.manabite.data.repositories.passphrase;

import androidx.room.RoomDatabase;

import app.passphrase2.PassphraseStore;

/**
 * Room database holding the billing accounts' passphrases; the generated subclass supplies the
 * schema, the open helper and the accessor below.
 */
public abstract class PassphraseDatabase extends RoomDatabase {

    public abstract PassphraseStore passphraseDao();

}
