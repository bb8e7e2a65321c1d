/*
 * Room database type whose only declared member is the CreditCardsDao accessor implemented by
 * CreditCardDatabase_Impl.
 */
package lv.bite.manabite.data.repositories.creditcardrepository;

import androidx.room.RoomDatabase;

import creditcards.CreditCardsDao;

/**
 * Room database holding the user's saved cards (CreditCardRepositoryImpl's cache of them); the
 * generated subclass supplies the schema, the open helper and the accessor below.
 */
public abstract class CreditCardDatabase extends RoomDatabase {

    /**
     * CreditCardDatabase_Impl implements this by lazily creating one CreditCardsDaoImpl and
     * returning it on every later call.
     */
    public abstract CreditCardsDao getCreditCardsDao();

}
