/*
 * The constructor only keeps the context provider; each get reads a Context from it and hands it
 * to PaymentModule.provideDatabase. No instance is kept here, so every get call reaches
 * provideDatabase, and create returns a new factory on each call.
 */
package payment;

import android.content.Context;
import inject.InstanceProvider;
import javax.inject.Provider;
import lv.bite.manabite.data.repositories.paymentrepository.PaymentDatabase;
import payment.repository.PaymentModule;

/**
 * Opens the payment Room database (the payment started last) on the application context.
 */
public final class PaymentDatabaseFactory implements InstanceProvider<PaymentDatabase> {
    private final Provider<Context> contextProvider;

    public PaymentDatabaseFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public PaymentDatabase get() {
        return PaymentModule.provideDatabase(contextProvider.get());
    }

    public static PaymentDatabaseFactory create(Provider<Context> contextProvider) {
        return new PaymentDatabaseFactory(contextProvider);
    }
}
