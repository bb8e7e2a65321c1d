/*
 * Declares a Retrofit POST that initializes a Luminor-DNB bank authorization, plus a static helper
 * that can substitute a default request before making the call.
 */
package lv.bite.manabite.network.services.api.banklink;

import banklink2.InitBanklinkRequest;
import banklink2.InitBanklinkResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface InitializeDnbService {
    @POST("v1/bank-authorization/initialize/luminor-dnb")
    Single<InitBanklinkResponse> initBanklink(@Body InitBanklinkRequest body);


    final class InitializeDnbServiceDefaults {
        public static Single initBanklinkDefault(InitializeDnbService service, InitBanklinkRequest initBanklinkRequest, int i, Object obj) {
            // A non-null last argument is refused with an exception before any request is built.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: initBanklink");
            } else {
                // Bit 0 of the mask marks the request as omitted: with i = 1 a new
                // InitBanklinkRequest is sent, while with i = 0 the caller's request is used.
                if ((i & 1) != 0)
                    initBanklinkRequest = new InitBanklinkRequest();
                return service.initBanklink(initBanklinkRequest);
            }
        }
    }
}
