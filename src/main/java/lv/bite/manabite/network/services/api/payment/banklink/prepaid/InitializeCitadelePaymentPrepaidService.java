/*
 * Starts a banklink payment for one number. Unlike the postpaid variant on the same bank segment,
 * it adds an msisdn path segment and sends an InitPaymentBanklinkPrepaidRequest, while the
 * response type is shared.
 */
package lv.bite.manabite.network.services.api.payment.banklink.prepaid;

import app.payment.InitPaymentBanklinkPrepaidRequest;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import app.payment.model.InitPaymentResponse;

public interface InitializeCitadelePaymentPrepaidService {
    @POST("v1/payment/account/{account}/msisdn/{msisdn}/citadele/initialize")
    Single<InitPaymentResponse> initBanklink(@Path("account") String accountNumber, @Path("msisdn") String msisdn, @Body InitPaymentBanklinkPrepaidRequest request);
}
