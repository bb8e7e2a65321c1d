/*
 * Dagger factory that builds a new GetPaymentStatusInteractor from a Logger and a
 * PaymentRepository on every get call. The constructor and create store the two providers. get
 * resolves the Logger first and then the repository, and provide hands both to the interactor
 * constructor in that order.
 */
package app.dashboard2;

import payment.repository.PaymentRepository;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

public final class SettingsFactory implements Factory<GetPaymentStatusInteractor> {
    private final Provider<Logger> api;

    private final Provider<PaymentRepository> settings;

    public SettingsFactory(Provider<Logger> api, Provider<PaymentRepository> settings) {

        this.api = api;

        this.settings = settings;
    }

    public static SettingsFactory create(Provider<Logger> api, Provider<PaymentRepository> settings) {
        return new SettingsFactory(api, settings);
    }

    public static GetPaymentStatusInteractor provide(final Logger api,
                                                     final PaymentRepository settings) {
        return new GetPaymentStatusInteractor(api, settings);
    }

    @Override
    public GetPaymentStatusInteractor get() {
        return provide(api.get(), settings.get());
    }
}
