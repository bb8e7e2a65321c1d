/*
 * Forwards get() to a NumberDuplicateDatabaseProvider that create() builds from a Context
 * provider. Whether each get() opens a new database or reuses one is up to that delegate alone.
 * The private constructor leaves create() as the only way in.
 */
package numberduplicate;

import android.content.Context;
import app.numberduplicate2.*;
import inject.InstanceProvider;
import lv.bite.manabite.data.repositories.tariffplans.numberduplicate.NumberDuplicateDatabase;

/**
 * The component's name for {@link NumberDuplicateDatabaseProvider}: get() builds the same product, from the same providers.
 */
public final class NumberDuplicateDatabaseFactory implements InstanceProvider<NumberDuplicateDatabase> {
    private final NumberDuplicateDatabaseProvider delegate;

    private NumberDuplicateDatabaseFactory(NumberDuplicateDatabaseProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public NumberDuplicateDatabase get() {
        return delegate.get();
    }

    public static NumberDuplicateDatabaseFactory create(javax.inject.Provider<Context> contextProvider) {
        return new NumberDuplicateDatabaseFactory(NumberDuplicateDatabaseProvider.create(contextProvider));
    }
}
