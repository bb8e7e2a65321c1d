/*
 * Builds CreditCardRepositoryImpl from nine providers. The constructor only stores them. Each
 * get() takes one value from every provider and passes them in the repository's constructor order,
 * so every call returns a new repository. The static create method is the entry point for callers.
 * Its parameter list has ten providers, and it passes the constructor the nine the constructor
 * takes, in constructor order.
 */
package creditcards;

import app.cache.SingleValueCache;
import app.factory.EndpointsProvider;
import app.format.NetworkConnectionUtils;
import app.payment.model.InitPaymentResponse;
import inject.InstanceProvider;
import javax.inject.Provider;
import logging.Logger;
import lv.bite.manabite.network.services.api.payment.creditcard.AddCreditCardService;
import lv.bite.manabite.network.services.api.payment.creditcard.DeleteCreditCardService;
import lv.bite.manabite.network.services.api.payment.creditcard.UpdateCreditCardService;
import lv.bite.manabite.network.services.api.payment.creditcard.getcreditcards.GetCreditCardsService;
import mapper.Mapper;
import payment.repository.PaymentRequest;

/**
 * Builds the credit card repository from its four services, the card cache, the two mappers and
 * the endpoints. The component also hands it the connection utils, which the repository doesn't
 * take.
 */
public final class CreditCardRepositoryImpl_Factory implements InstanceProvider<CreditCardRepositoryImpl> {
    /**
     * Each dependency is kept as a Provider, so values are fetched on every get() and not when the
     * factory is built.
     */
    private final Provider<Logger> loggerProvider;
    /**
     * Supplies the service that lists the saved cards for fetchCreditCards.
     */
    private final Provider<GetCreditCardsService> getCreditCardsServiceProvider;
    /**
     * Supplies the service that deleteCreditCard calls.
     */
    private final Provider<DeleteCreditCardService> deleteCreditCardServiceProvider;
    /**
     * Supplies the service that newCardSource uses to add a card.
     */
    private final Provider<AddCreditCardService> addCreditCardServiceProvider;
    /**
     * Supplies the service that savedCardSource uses to replace the saved card.
     */
    private final Provider<UpdateCreditCardService> updateCreditCardServiceProvider;
    /**
     * Supplies the card cache. Whether repositories built here share one cache depends on what
     * this provider returns.
     */
    private final Provider<SingleValueCache<CreditCardsEntity>> cacheProvider;
    /**
     * Maps the card list reply to the stored entity.
     */
    private final Provider<Mapper<GetCreditCardsResponse, CreditCardsEntity>> mapperProvider;
    /**
     * Maps the payment-init reply to the page request for both card flows.
     */
    private final Provider<Mapper<InitPaymentResponse, PaymentRequest>> paymentRequestMapperProvider;
    /**
     * Supplies the success and failure URLs sent when starting a card page.
     */
    private final Provider<EndpointsProvider> endpointsProvider;

    /**
     * Only stores the providers; no provider is asked for a value until get().
     */
    public CreditCardRepositoryImpl_Factory(Provider<Logger> loggerProvider,
            Provider<GetCreditCardsService> getCreditCardsServiceProvider,
            Provider<DeleteCreditCardService> deleteCreditCardServiceProvider,
            Provider<AddCreditCardService> addCreditCardServiceProvider,
            Provider<UpdateCreditCardService> updateCreditCardServiceProvider,
            Provider<SingleValueCache<CreditCardsEntity>> cacheProvider,
            Provider<Mapper<GetCreditCardsResponse, CreditCardsEntity>> mapperProvider,
            Provider<Mapper<InitPaymentResponse, PaymentRequest>> paymentRequestMapperProvider,
            Provider<EndpointsProvider> endpointsProvider) {
        this.loggerProvider = loggerProvider;
        this.getCreditCardsServiceProvider = getCreditCardsServiceProvider;
        this.deleteCreditCardServiceProvider = deleteCreditCardServiceProvider;
        this.addCreditCardServiceProvider = addCreditCardServiceProvider;
        this.updateCreditCardServiceProvider = updateCreditCardServiceProvider;
        this.cacheProvider = cacheProvider;
        this.mapperProvider = mapperProvider;
        this.paymentRequestMapperProvider = paymentRequestMapperProvider;
        this.endpointsProvider = endpointsProvider;
    }

    @Override
    public CreditCardRepositoryImpl get() {
        // The arguments follow the Kotlin constructor: logger, the four services, the cache, the
        // cards mapper, the payment request mapper and then the endpoints.
        return new CreditCardRepositoryImpl(loggerProvider.get(), getCreditCardsServiceProvider.get(),
                deleteCreditCardServiceProvider.get(), addCreditCardServiceProvider.get(),
                updateCreditCardServiceProvider.get(), cacheProvider.get(), mapperProvider.get(),
                paymentRequestMapperProvider.get(), endpointsProvider.get());
    }

    /**
     * Callers pass ten providers in this order. networkConnectionUtilsProvider is eighth, between
     * the cards mapper and the payment request mapper, so a caller that copies the constructor's
     * order would shift every later argument.
     */
    public static CreditCardRepositoryImpl_Factory create(Provider<Logger> loggerProvider,
            Provider<GetCreditCardsService> getCreditCardsServiceProvider,
            Provider<DeleteCreditCardService> deleteCreditCardServiceProvider,
            Provider<AddCreditCardService> addCreditCardServiceProvider,
            Provider<UpdateCreditCardService> updateCreditCardServiceProvider,
            Provider<SingleValueCache<CreditCardsEntity>> cacheProvider,
            Provider<Mapper<GetCreditCardsResponse, CreditCardsEntity>> mapperProvider,
            Provider<NetworkConnectionUtils> networkConnectionUtilsProvider,
            Provider<Mapper<InitPaymentResponse, PaymentRequest>> paymentRequestMapperProvider,
            Provider<EndpointsProvider> endpointsProvider) {
        // Rebuilds the argument list in constructor order, where the payment request mapper comes
        // right after the cards mapper.
        return new CreditCardRepositoryImpl_Factory(loggerProvider, getCreditCardsServiceProvider,
                deleteCreditCardServiceProvider, addCreditCardServiceProvider, updateCreditCardServiceProvider,
                cacheProvider, mapperProvider, paymentRequestMapperProvider, endpointsProvider);
    }
}
