package lv.bite.manabite.data.repositories.offersrepository;

import androidx.room.RoomDatabase;

import offer2.OfferDao;

/**
 * Room database of the OfferEntity cache; the generated subclass supplies the schema, the open helper and
 * the accessor below.
 */
public abstract class OffersDatabase extends RoomDatabase {

    public abstract OfferDao offerDao();

}
