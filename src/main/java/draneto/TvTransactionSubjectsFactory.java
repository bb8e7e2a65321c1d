/*
 * Supplies the map from key to a per-entity Subject of optional TV transactions by delegating to
 * DraneToCacheMapFactory.getInstance(). get() returns the delegate's HashMap as is. It is mutable,
 * so if the delegate hands out one shared map, any entry one holder adds or removes is seen by
 * all.
 */
package draneto;

import app.draneto.*;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.InstanceProvider;
import io.reactivex.subjects.Subject;
import java.util.HashMap;
import option.Option;

/**
 * The component's name for {@link DraneToCacheMapFactory}: get() builds the same product, from the same providers.
 */
public final class TvTransactionSubjectsFactory implements InstanceProvider<HashMap<String, Subject<Option<TvServicesTransactionsEntity>>>> {
    private final DraneToCacheMapFactory delegate;

    private TvTransactionSubjectsFactory(DraneToCacheMapFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public HashMap<String, Subject<Option<TvServicesTransactionsEntity>>> get() {
        return delegate.get();
    }

    public static TvTransactionSubjectsFactory create() {
        return new TvTransactionSubjectsFactory(DraneToCacheMapFactory.getInstance());
    }
}
