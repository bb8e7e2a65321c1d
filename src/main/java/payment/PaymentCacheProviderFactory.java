/*
 * A stateless provider with one shared INSTANCE returned by create. Each get calls
 * PaymentModule.provideStatusSubject again and nothing is cached here, so whether two gets share
 * one subject depends on that method.
 */
package payment;

import inject.InstanceProvider;
import io.reactivex.subjects.Subject;
import option.Option;
import payment.repository.PaymentModule;
import payment.repository.PaymentRecord;

/**
 * The subject the payment cache publishes the stored payment through.
 */
public final class PaymentCacheProviderFactory implements InstanceProvider<Subject<Option<PaymentRecord>>> {
    private static final PaymentCacheProviderFactory INSTANCE = new PaymentCacheProviderFactory();

    @Override
    public Subject<Option<PaymentRecord>> get() {
        return PaymentModule.provideStatusSubject();
    }

    public static PaymentCacheProviderFactory create() {
        return INSTANCE;
    }
}
