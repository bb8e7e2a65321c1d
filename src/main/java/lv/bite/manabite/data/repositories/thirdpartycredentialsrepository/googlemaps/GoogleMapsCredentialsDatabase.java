/*
 * Declares the one DAO accessor callers use to reach stored credentials;
 * GoogleMapsCredentialsDatabase_Impl implements it and builds that DAO once, on first call.
 */
package lv.bite.manabite.data.repositories.thirdpartycredentialsrepository.googlemaps;

import androidx.room.RoomDatabase;

import app.credentials.CredentialsDao;

/**
 * Room database holding the maps credentials (the API key the distance matrix query sends); the
 * generated subclass supplies the schema, the open helper and the accessor below.
 */
public abstract class GoogleMapsCredentialsDatabase extends RoomDatabase {

    public abstract CredentialsDao credentialsDao();

}
