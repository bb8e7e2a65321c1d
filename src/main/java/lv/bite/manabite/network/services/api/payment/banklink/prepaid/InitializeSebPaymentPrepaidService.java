/*
 * Prepaid counterpart of the seb postpaid service. Both account and msisdn fill path segments, and
 * the prepaid request type is sent as the POST body.
 */
package lv.bite.manabite.network.services.api.payment.banklink.prepaid;

import app.payment.InitPaymentBanklinkPrepaidRequest;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import app.payment.model.InitPaymentResponse;

public interface InitializeSebPaymentPrepaidService {
    @POST("v1/payment/account/{account}/msisdn/{msisdn}/seb/initialize")
    Single<InitPaymentResponse> initBanklink(@Path("account") String accountNumber, @Path("msisdn") String msisdn, @Body InitPaymentBanklinkPrepaidRequest request);
}
