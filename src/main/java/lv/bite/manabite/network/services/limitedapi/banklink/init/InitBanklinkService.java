/*
 * Retrofit POST endpoint that starts a bank link for the bank string in the path; a nested helper
 * can substitute a default body before calling it.
 */
package lv.bite.manabite.network.services.limitedapi.banklink.init;

import banklink2.InitBanklinkResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import banklink2.InitBanklinkRequest;

public interface InitBanklinkService {

    @POST("v1/bank/init/{bank}")
    Single<InitBanklinkResponse> initBanklink(
            @Path("bank") String bank,
            @Body InitBanklinkRequest initBanklinkRequest
    );


    // Fills in a default request body when bit 2 of the mask is set.
    final class InitBanklinkServiceDefaults {
        public static Single initBanklinkWithDefaults(InitBanklinkService service, String bank, InitBanklinkRequest initBanklinkRequest, int mask, Object marker) {
            // A non-null marker is rejected with UnsupportedOperationException before any request
            // is made.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: initBanklink");
            }
            // Only bit 2 is tested: mask 2 or 3 sends a fresh InitBanklinkRequest, while mask 0 or
            // 1 sends the caller's argument.
            return service.initBanklink(bank, (mask & 2) != 0 ? new InitBanklinkRequest() : initBanklinkRequest);
        }
    }
}
