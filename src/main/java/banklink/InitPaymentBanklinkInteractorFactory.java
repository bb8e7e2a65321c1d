/*
 * Dagger factory for InitPaymentBanklinkInteractor from package banklink3, wiring a logger, a
 * navigator, the payment repository, a stream provider of Msisdn values and a PeldeRioSource. The
 * constructor and create only store the five providers. get resolves them and passes them, in
 * constructor order, to newInstance, so each call builds a new interactor with dependencies looked
 * up at that moment.
 */
package banklink;

import banklink3.InitPaymentBanklinkInteractor;
import dagger.internal.Factory;
import logging.Logger;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn;
import pelderio.PeldeRioSource;
import app.analytics.Navigator;
import payment.repository.PaymentRepository;
import javax.inject.Provider;

import app.usecases.StreamProvider;

public final class InitPaymentBanklinkInteractorFactory implements Factory<InitPaymentBanklinkInteractor> {
    private final Provider<Logger> logger;
    private final Provider<Navigator> navigator;
    private final Provider<PaymentRepository> paymentRepository;
    /**
     * Same Msisdn stream provider type that SessionFactory passes to the customer support feedback
     * view model.
     */
    private final Provider<StreamProvider<Msisdn>> msisdnStreamProvider;
    private final Provider<PeldeRioSource> peldeRioSource;

    public InitPaymentBanklinkInteractorFactory(Provider<Logger> logger, Provider<Navigator> navigator, Provider<PaymentRepository> paymentRepository, Provider<StreamProvider<Msisdn>> msisdnStreamProvider, Provider<PeldeRioSource> peldeRioSource) {
        this.logger = logger;
        this.navigator = navigator;
        this.paymentRepository = paymentRepository;
        this.msisdnStreamProvider = msisdnStreamProvider;
        this.peldeRioSource = peldeRioSource;
    }

    public static InitPaymentBanklinkInteractorFactory create(Provider<Logger> logger, Provider<Navigator> navigator, Provider<PaymentRepository> paymentRepository, Provider<StreamProvider<Msisdn>> msisdnStreamProvider, Provider<PeldeRioSource> peldeRioSource) {
        return new InitPaymentBanklinkInteractorFactory(logger, navigator, paymentRepository, msisdnStreamProvider, peldeRioSource);
    }

    public static InitPaymentBanklinkInteractor newInstance(Logger logger, Navigator navigator, PaymentRepository paymentRepository, StreamProvider<Msisdn> msisdnStreamProvider, PeldeRioSource peldeRioSource) {
        return new InitPaymentBanklinkInteractor(logger, navigator, paymentRepository, msisdnStreamProvider, peldeRioSource);
    }

    @Override
    public InitPaymentBanklinkInteractor get() {
        // Providers are resolved only here, not in the constructor, so dependency lookup happens
        // per get call rather than when the factory is created.
        return newInstance(logger.get(), navigator.get(), paymentRepository.get(), msisdnStreamProvider.get(), peldeRioSource.get());
    }
}
