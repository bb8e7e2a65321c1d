/*
 * Provides the payment store lazily: the constructor only keeps the database provider, and each
 * get reads it and passes the database to PaymentModule.providePaymentStore. Nothing is cached, so
 * two get calls make two providePaymentStore calls, and create builds a new factory every time.
 */
package payment;

import app.cache2.SingleValueCache;
import inject.InstanceProvider;
import javax.inject.Provider;
import lv.bite.manabite.data.repositories.paymentrepository.PaymentDatabase;
import payment.repository.PaymentModule;
import payment.repository.PaymentRecord;

/**
 * The payment dao, the store under the payment cache.
 */
public final class PaymentDataSourceFactory implements InstanceProvider<SingleValueCache<PaymentRecord>> {
    private final Provider<PaymentDatabase> databaseProvider;

    public PaymentDataSourceFactory(Provider<PaymentDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public SingleValueCache<PaymentRecord> get() {
        return PaymentModule.providePaymentStore(databaseProvider.get());
    }

    public static PaymentDataSourceFactory create(Provider<PaymentDatabase> databaseProvider) {
        return new PaymentDataSourceFactory(databaseProvider);
    }
}
