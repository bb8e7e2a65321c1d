/*
 * Supplies the TV transactions entity mapper by delegating to DraneToApiFactory, which create()
 * builds from the text formatter provider. get() passes the delegate's result through untouched,
 * and the class holds no state beyond the delegate.
 */
package draneto;

import app.draneto.*;
import app.format.TextFormatter;
import dagger.internal.Factory;
import inject.InstanceProvider;
import javax.inject.Provider;

/**
 * The component's name for {@link DraneToApiFactory}: get() builds the same product, from the same providers.
 */
public final class TvTransactionMapperImpl_Factory implements InstanceProvider<TvServicesTransactionsEntityMapper> {
    private final DraneToApiFactory delegate;

    private TvTransactionMapperImpl_Factory(DraneToApiFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public TvServicesTransactionsEntityMapper get() {
        return delegate.get();
    }

    public static TvTransactionMapperImpl_Factory create(Provider<TextFormatter> apiProvider) {
        return new TvTransactionMapperImpl_Factory(DraneToApiFactory.create(apiProvider));
    }
}
