/*
 * Dagger factory for PaymentBanklinkViewModel, combining a logger, a payment screen, the
 * validation exception handler, a single use case that turns InitPaymentBanklinkData into a
 * PaymentRequest, and an endpoints provider. create stores the five providers. get resolves them
 * and builds a new view model on each call through newInstance, which calls the view model
 * constructor with the instances in the same order.
 */
package banklink;

import app.factory.EndpointsProvider;
import banklink3.InitPaymentBanklinkData;
import banklink3.PaymentBanklinkViewModel;
import dagger.internal.Factory;
import logging.Logger;
import app.payment2.PaymentScreen;
import payment.repository.PaymentRequest;
import javax.inject.Provider;
import app.usecases.SingleUseCase;
import app.validation.PropertyValidationExceptionHandler;

public final class PaymentBanklinkViewModelFactory implements Factory<PaymentBanklinkViewModel> {
    private final Provider<Logger> logger;
    private final Provider<PaymentScreen> paymentScreen;
    private final Provider<PropertyValidationExceptionHandler> propertyValidationExceptionHandler;
    /**
     * Typed by the SingleUseCase interface rather than InitPaymentBanklinkInteractor, so whichever
     * implementation the Dagger graph binds for these type arguments is injected here.
     */
    private final Provider<SingleUseCase<InitPaymentBanklinkData, PaymentRequest>> initPaymentBanklinkUseCase;
    private final Provider<EndpointsProvider> endpointsProvider;

    public PaymentBanklinkViewModelFactory(Provider<Logger> logger, Provider<PaymentScreen> paymentScreen, Provider<PropertyValidationExceptionHandler> propertyValidationExceptionHandler, Provider<SingleUseCase<InitPaymentBanklinkData, PaymentRequest>> initPaymentBanklinkUseCase, Provider<EndpointsProvider> endpointsProvider) {
        this.logger = logger;
        this.paymentScreen = paymentScreen;
        this.propertyValidationExceptionHandler = propertyValidationExceptionHandler;
        this.initPaymentBanklinkUseCase = initPaymentBanklinkUseCase;
        this.endpointsProvider = endpointsProvider;
    }

    public static PaymentBanklinkViewModelFactory create(Provider<Logger> logger, Provider<PaymentScreen> paymentScreen, Provider<PropertyValidationExceptionHandler> propertyValidationExceptionHandler, Provider<SingleUseCase<InitPaymentBanklinkData, PaymentRequest>> initPaymentBanklinkUseCase, Provider<EndpointsProvider> endpointsProvider) {
        return new PaymentBanklinkViewModelFactory(logger, paymentScreen, propertyValidationExceptionHandler, initPaymentBanklinkUseCase, endpointsProvider);
    }

    public static PaymentBanklinkViewModel newInstance(Logger logger, PaymentScreen paymentScreen, PropertyValidationExceptionHandler propertyValidationExceptionHandler, SingleUseCase<InitPaymentBanklinkData, PaymentRequest> initPaymentBanklinkUseCase, EndpointsProvider endpointsProvider) {
        return new PaymentBanklinkViewModel(logger, paymentScreen, propertyValidationExceptionHandler, initPaymentBanklinkUseCase, endpointsProvider);
    }

    @Override
    public PaymentBanklinkViewModel get() {
        // Argument order must line up with the view model constructor: logger, screen, handler,
        // use case, endpoints.
        return newInstance(logger.get(), paymentScreen.get(), propertyValidationExceptionHandler.get(), initPaymentBanklinkUseCase.get(), endpointsProvider.get());
    }
}
