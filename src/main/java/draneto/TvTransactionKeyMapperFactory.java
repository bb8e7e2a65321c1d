/*
 * Supplies the mapper from a TV transaction entity to its String key by delegating each get() to
 * DraneToMapperFactory. create() needs no providers since the delegate comes from
 * DraneToMapperFactory.getInstance().
 */
package draneto;

import app.draneto.*;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.InstanceProvider;
import mapper.Mapper;

/**
 * The component's name for {@link DraneToMapperFactory}: get() builds the same product, from the same providers.
 */
public final class TvTransactionKeyMapperFactory implements InstanceProvider<Mapper<TvServicesTransactionsEntity, String>> {
    private final DraneToMapperFactory delegate;

    private TvTransactionKeyMapperFactory(DraneToMapperFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public Mapper<TvServicesTransactionsEntity, String> get() {
        // Nothing is cached here; each call asks the delegate again.
        return delegate.get();
    }

    public static TvTransactionKeyMapperFactory create() {
        return new TvTransactionKeyMapperFactory(DraneToMapperFactory.getInstance());
    }
}
