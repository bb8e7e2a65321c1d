/*
 * Prepaid counterpart of the luminor-dnb postpaid initialize call. It adds an {msisdn} segment
 * after the account and posts an InitPaymentBanklinkPrepaidRequest body, returning one
 * InitPaymentResponse.
 */
package lv.bite.manabite.network.services.api.payment.banklink.prepaid;

import app.payment.InitPaymentBanklinkPrepaidRequest;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import app.payment.model.InitPaymentResponse;

public interface InitializeDnbPaymentPrepaidService {
    @POST("v1/payment/account/{account}/msisdn/{msisdn}/luminor-dnb/initialize")
    Single<InitPaymentResponse> initBanklink(@Path("account") String accountNumber, @Path("msisdn") String msisdn, @Body InitPaymentBanklinkPrepaidRequest request);
}
