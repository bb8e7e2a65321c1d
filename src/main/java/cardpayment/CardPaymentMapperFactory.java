/*
 * Provides the mapper from a card payment's init response to its payment request. get() builds a
 * new InitPaymentResponseMapper on every call, while create() always returns the same shared
 * factory instance.
 */
package cardpayment;

import app.payment.model.InitPaymentResponse;
import inject.InstanceProvider;
import mapper.Mapper;
import payment.repository.InitPaymentResponseMapper;
import payment.repository.PaymentRequest;

/**
 * Maps a card payment's init response to the payment request the card page opens.
 */
public final class CardPaymentMapperFactory implements InstanceProvider<Mapper<InitPaymentResponse, PaymentRequest>> {
    private static final CardPaymentMapperFactory INSTANCE = new CardPaymentMapperFactory();

    @Override
    public Mapper<InitPaymentResponse, PaymentRequest> get() {
        return new InitPaymentResponseMapper();
    }

    public static CardPaymentMapperFactory create() {
        return INSTANCE;
    }
}
