/*
 * Exposes the card database's DAO as a DatabaseValueSource of CreditCardsEntity. It gets the
 * database from a provider and asks it for getCreditCardsDao, so the DAO is tied to whichever
 * database that provider returns.
 */
package creditcard;

import creditcards.CreditCardsEntity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.data.repositories.creditcardrepository.CreditCardDatabase;
import storage.DatabaseValueSource;

/**
 * The stored saved cards: the card database's single value dao.
 */
public final class CreditCardModule_ProvideSourceFactory implements Factory<DatabaseValueSource<CreditCardsEntity>> {
    /**
     * Gives the database that owns the DAO.
     */
    private final Provider<CreditCardDatabase> databaseProvider;

    public CreditCardModule_ProvideSourceFactory(Provider<CreditCardDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public static CreditCardModule_ProvideSourceFactory create(Provider<CreditCardDatabase> databaseProvider) {
        return new CreditCardModule_ProvideSourceFactory(databaseProvider);
    }

    /**
     * If getCreditCardsDao returns null, checkNotNullFromProvides throws a NullPointerException.
     */
    public static DatabaseValueSource<CreditCardsEntity> provide(CreditCardDatabase database) {
        return Preconditions.checkNotNullFromProvides(database.getCreditCardsDao());
    }

    /**
     * Asks the provider for a database on each call and returns that database's DAO.
     */
    @Override
    public DatabaseValueSource<CreditCardsEntity> get() {
        return provide(databaseProvider.get());
    }
}
