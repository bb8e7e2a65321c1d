/*
 * Holds seventeen providers and turns them into a PaymentRepositoryImpl on demand. The constructor
 * and create only store the providers, and nothing is asked for until get, which calls every
 * provider once and passes the results by position to the repository constructor. The field list,
 * both parameter lists and the argument list in get share one order: the logger, five postpaid
 * bank services, five prepaid bank services, the postpaid and then the prepaid card service, the
 * status service, the payment store, the response mapper and the endpoints. A new dependency has
 * to go in at the same place in all four lists, or the values reach the wrong constructor
 * parameters.
 */
package payment;

import app.cache.SingleValueCache;
import app.factory.EndpointsProvider;
import app.payment.model.InitPaymentResponse;
import inject.InstanceProvider;
import javax.inject.Provider;
import logging.Logger;
import lv.bite.manabite.network.services.api.payment.banklink.GetPaymentStatusService;
import lv.bite.manabite.network.services.api.payment.banklink.postpaid.InitializeCitadelePaymentPostpaidService;
import lv.bite.manabite.network.services.api.payment.banklink.postpaid.InitializeDnbPaymentPostpaidService;
import lv.bite.manabite.network.services.api.payment.banklink.postpaid.InitializeFakePaymentPostpaidService;
import lv.bite.manabite.network.services.api.payment.banklink.postpaid.InitializeSebPaymentPostpaidService;
import lv.bite.manabite.network.services.api.payment.banklink.postpaid.InitializeSwedbankPaymentPostpaidService;
import lv.bite.manabite.network.services.api.payment.banklink.prepaid.InitializeCitadelePaymentPrepaidService;
import lv.bite.manabite.network.services.api.payment.banklink.prepaid.InitializeDnbPaymentPrepaidService;
import lv.bite.manabite.network.services.api.payment.banklink.prepaid.InitializeFakePaymentPrepaidService;
import lv.bite.manabite.network.services.api.payment.banklink.prepaid.InitializeSebPaymentPrepaidService;
import lv.bite.manabite.network.services.api.payment.banklink.prepaid.InitializeSwedbankPaymentPrepaidService;
import lv.bite.manabite.network.services.api.payment.creditcard.postpaid.InitializeCreditCardPaymentPostpaidService;
import lv.bite.manabite.network.services.api.payment.creditcard.prepaid.InitializeCreditCardPaymentPrepaidService;
import mapper.Mapper;
import payment.repository.PaymentRecord;
import payment.repository.PaymentRepositoryImpl;
import payment.repository.PaymentRequest;

/**
 * Builds the payment repository: the bank and card payment init services (postpaid, then prepaid,
 * in bank order), the status service, the cache of the payment started last, the init response
 * mapper and the endpoints.
 */
public final class PaymentRepositoryFactory implements InstanceProvider<PaymentRepositoryImpl> {
    private final Provider<Logger> loggerProvider;
    /**
     * The five postpaid bank init services; the prepaid block below repeats the same bank order,
     * ending with the Fake service in both.
     */
    private final Provider<InitializeSwedbankPaymentPostpaidService> swedbankPostpaidServiceProvider;
    private final Provider<InitializeSebPaymentPostpaidService> sebPostpaidServiceProvider;
    private final Provider<InitializeDnbPaymentPostpaidService> dnbPostpaidServiceProvider;
    private final Provider<InitializeCitadelePaymentPostpaidService> citadelePostpaidServiceProvider;
    private final Provider<InitializeFakePaymentPostpaidService> fakePostpaidServiceProvider;
    /**
     * The prepaid counterparts, one per bank, in the same order as the postpaid block above.
     */
    private final Provider<InitializeSwedbankPaymentPrepaidService> swedbankPrepaidServiceProvider;
    private final Provider<InitializeSebPaymentPrepaidService> sebPrepaidServiceProvider;
    private final Provider<InitializeDnbPaymentPrepaidService> dnbPrepaidServiceProvider;
    private final Provider<InitializeCitadelePaymentPrepaidService> citadelePrepaidServiceProvider;
    private final Provider<InitializeFakePaymentPrepaidService> fakePrepaidServiceProvider;
    /**
     * Card payments have one service per kind, postpaid first, kept apart from the bank services.
     */
    private final Provider<InitializeCreditCardPaymentPostpaidService> creditCardPostpaidServiceProvider;
    private final Provider<InitializeCreditCardPaymentPrepaidService> creditCardPrepaidServiceProvider;
    private final Provider<GetPaymentStatusService> getPaymentStatusServiceProvider;
    /**
     * The wildcard accepts a provider of any SingleValueCache<PaymentRecord> subtype, so a
     * provider typed to a concrete store class fits without a cast.
     */
    private final Provider<? extends SingleValueCache<PaymentRecord>> paymentStoreProvider;
    /**
     * Supplies the Mapper from InitPaymentResponse to PaymentRequest; get asks for it once for
     * each repository it builds.
     */
    private final Provider<Mapper<InitPaymentResponse, PaymentRequest>> mapperProvider;
    /**
     * Yields the EndpointsProvider instance itself, not something that makes endpoints; get
     * unwraps it once, like the others.
     */
    private final Provider<EndpointsProvider> endpointsProviderProvider;

    /**
     * No provider is checked for null here; a null one shows up only as a NullPointerException
     * when get calls it.
     */
    public PaymentRepositoryFactory(Provider<Logger> loggerProvider,
            Provider<InitializeSwedbankPaymentPostpaidService> swedbankPostpaidServiceProvider,
            Provider<InitializeSebPaymentPostpaidService> sebPostpaidServiceProvider,
            Provider<InitializeDnbPaymentPostpaidService> dnbPostpaidServiceProvider,
            Provider<InitializeCitadelePaymentPostpaidService> citadelePostpaidServiceProvider,
            Provider<InitializeFakePaymentPostpaidService> fakePostpaidServiceProvider,
            Provider<InitializeSwedbankPaymentPrepaidService> swedbankPrepaidServiceProvider,
            Provider<InitializeSebPaymentPrepaidService> sebPrepaidServiceProvider,
            Provider<InitializeDnbPaymentPrepaidService> dnbPrepaidServiceProvider,
            Provider<InitializeCitadelePaymentPrepaidService> citadelePrepaidServiceProvider,
            Provider<InitializeFakePaymentPrepaidService> fakePrepaidServiceProvider,
            Provider<InitializeCreditCardPaymentPostpaidService> creditCardPostpaidServiceProvider,
            Provider<InitializeCreditCardPaymentPrepaidService> creditCardPrepaidServiceProvider,
            Provider<GetPaymentStatusService> getPaymentStatusServiceProvider,
            Provider<? extends SingleValueCache<PaymentRecord>> paymentStoreProvider,
            Provider<Mapper<InitPaymentResponse, PaymentRequest>> mapperProvider,
            Provider<EndpointsProvider> endpointsProviderProvider) {
        // These are plain assignments with no get calls, so constructing the factory never creates
        // a service or the store.
        this.loggerProvider = loggerProvider;
        this.swedbankPostpaidServiceProvider = swedbankPostpaidServiceProvider;
        this.sebPostpaidServiceProvider = sebPostpaidServiceProvider;
        this.dnbPostpaidServiceProvider = dnbPostpaidServiceProvider;
        this.citadelePostpaidServiceProvider = citadelePostpaidServiceProvider;
        this.fakePostpaidServiceProvider = fakePostpaidServiceProvider;
        this.swedbankPrepaidServiceProvider = swedbankPrepaidServiceProvider;
        this.sebPrepaidServiceProvider = sebPrepaidServiceProvider;
        this.dnbPrepaidServiceProvider = dnbPrepaidServiceProvider;
        this.citadelePrepaidServiceProvider = citadelePrepaidServiceProvider;
        this.fakePrepaidServiceProvider = fakePrepaidServiceProvider;
        this.creditCardPostpaidServiceProvider = creditCardPostpaidServiceProvider;
        this.creditCardPrepaidServiceProvider = creditCardPrepaidServiceProvider;
        this.getPaymentStatusServiceProvider = getPaymentStatusServiceProvider;
        this.paymentStoreProvider = paymentStoreProvider;
        this.mapperProvider = mapperProvider;
        this.endpointsProviderProvider = endpointsProviderProvider;
    }

    /**
     * Builds a new repository on every call, so repeated gets give distinct PaymentRepositoryImpl
     * objects; only the providers may hand back shared service instances.
     */
    @Override
    public PaymentRepositoryImpl get() {
        // Java evaluates the arguments left to right, so the providers are asked in field order.
        // If one throws, the later ones are never asked and no repository is built. One repository
        // costs exactly seventeen provider get calls.
        return new PaymentRepositoryImpl(loggerProvider.get(),
                swedbankPostpaidServiceProvider.get(),
                sebPostpaidServiceProvider.get(),
                dnbPostpaidServiceProvider.get(),
                citadelePostpaidServiceProvider.get(),
                fakePostpaidServiceProvider.get(),
                swedbankPrepaidServiceProvider.get(),
                sebPrepaidServiceProvider.get(),
                dnbPrepaidServiceProvider.get(),
                citadelePrepaidServiceProvider.get(),
                fakePrepaidServiceProvider.get(),
                creditCardPostpaidServiceProvider.get(),
                creditCardPrepaidServiceProvider.get(),
                getPaymentStatusServiceProvider.get(),
                paymentStoreProvider.get(),
                mapperProvider.get(),
                endpointsProviderProvider.get());
    }

    /**
     * A static twin of the constructor with the same parameter order; unlike
     * PaymentCacheProviderFactory.create, it returns a new factory on each call rather than a
     * shared instance.
     */
    public static PaymentRepositoryFactory create(Provider<Logger> loggerProvider,
            Provider<InitializeSwedbankPaymentPostpaidService> swedbankPostpaidServiceProvider,
            Provider<InitializeSebPaymentPostpaidService> sebPostpaidServiceProvider,
            Provider<InitializeDnbPaymentPostpaidService> dnbPostpaidServiceProvider,
            Provider<InitializeCitadelePaymentPostpaidService> citadelePostpaidServiceProvider,
            Provider<InitializeFakePaymentPostpaidService> fakePostpaidServiceProvider,
            Provider<InitializeSwedbankPaymentPrepaidService> swedbankPrepaidServiceProvider,
            Provider<InitializeSebPaymentPrepaidService> sebPrepaidServiceProvider,
            Provider<InitializeDnbPaymentPrepaidService> dnbPrepaidServiceProvider,
            Provider<InitializeCitadelePaymentPrepaidService> citadelePrepaidServiceProvider,
            Provider<InitializeFakePaymentPrepaidService> fakePrepaidServiceProvider,
            Provider<InitializeCreditCardPaymentPostpaidService> creditCardPostpaidServiceProvider,
            Provider<InitializeCreditCardPaymentPrepaidService> creditCardPrepaidServiceProvider,
            Provider<GetPaymentStatusService> getPaymentStatusServiceProvider,
            Provider<? extends SingleValueCache<PaymentRecord>> paymentStoreProvider,
            Provider<Mapper<InitPaymentResponse, PaymentRequest>> mapperProvider,
            Provider<EndpointsProvider> endpointsProviderProvider) {
        // Passes the seventeen providers through in declaration order; since every parameter type
        // differs, a reordering here is a compile error rather than a silent miswiring.
        return new PaymentRepositoryFactory(loggerProvider, swedbankPostpaidServiceProvider, sebPostpaidServiceProvider, dnbPostpaidServiceProvider, citadelePostpaidServiceProvider, fakePostpaidServiceProvider, swedbankPrepaidServiceProvider, sebPrepaidServiceProvider, dnbPrepaidServiceProvider, citadelePrepaidServiceProvider, fakePrepaidServiceProvider, creditCardPostpaidServiceProvider, creditCardPrepaidServiceProvider, getPaymentStatusServiceProvider, paymentStoreProvider, mapperProvider, endpointsProviderProvider);
    }
}
