/*
 * Supplies the saved cards database by building it with Room on the context taken from the
 * provider. Every call opens a new database object over the same file.
 */
package creditcard;

import android.content.Context;
import androidx.room.Room;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.data.repositories.creditcardrepository.CreditCardDatabase;

/**
 * The saved cards database (its class name is the file name; a schema change starts it empty).
 */
public final class CreditCardModule_ProvideDatabaseFactory implements Factory<CreditCardDatabase> {
    /**
     * Read at every get(), so the context comes from the provider at the moment of the call.
     */
    private final Provider<Context> contextProvider;

    public CreditCardModule_ProvideDatabaseFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static CreditCardModule_ProvideDatabaseFactory create(Provider<Context> contextProvider) {
        return new CreditCardModule_ProvideDatabaseFactory(contextProvider);
    }

    /**
     * The file name comes from the class name. Because fallbackToDestructiveMigration is set, a
     * schema version the builder cannot migrate rebuilds the tables, which drops the stored cards.
     * A null result would throw through checkNotNullFromProvides.
     */
    public static CreditCardDatabase provide(Context context) {
        return Preconditions.checkNotNullFromProvides(Room.databaseBuilder(context, CreditCardDatabase.class,
                CreditCardDatabase.class.getSimpleName()).fallbackToDestructiveMigration().build());
    }

    /**
     * Builds a new database on each call, so sharing one database object depends on how this
     * binding is scoped in the component.
     */
    @Override
    public CreditCardDatabase get() {
        return provide(contextProvider.get());
    }
}
