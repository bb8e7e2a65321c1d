package creditcards;

import androidx.room.Dao;

import storage.DatabaseValueSource;

/**
 * The one CreditCards row: the saved cards of the signed-in user.
 */
@Dao
public abstract class CreditCardsDao implements DatabaseValueSource<CreditCardsEntity> {
}
