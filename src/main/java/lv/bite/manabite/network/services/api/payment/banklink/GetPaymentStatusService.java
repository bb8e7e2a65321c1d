/*
 * Looks up a payment's status by its hash alone, with no account or number in the path, and emits
 * one PaymentStatusResponse.
 */
package lv.bite.manabite.network.services.api.payment.banklink;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;

import paymentstatus.PaymentStatusResponse;

public interface GetPaymentStatusService {
    @GET("v1/payment/payment-hash/{hash}/status")
    Single<PaymentStatusResponse> getPaymentStatus(@Path("hash") String paymentHash);
}
