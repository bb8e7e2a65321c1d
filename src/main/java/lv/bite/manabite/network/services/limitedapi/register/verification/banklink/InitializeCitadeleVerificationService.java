/*
 * Retrofit endpoint that starts bank-link verification with the bank named in the path;
 * initBanklink POSTs the request and emits one InitBanklinkResponse, and the nested helper
 * forwards to it on a given service.
 */
package lv.bite.manabite.network.services.limitedapi.register.verification.banklink;

import banklink2.InitBanklinkRequest;
import banklink2.InitBanklinkResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface InitializeCitadeleVerificationService {
    @POST("v1/registration/bank-link-initialize/citadele")
    Single<InitBanklinkResponse> initBanklink(@Body InitBanklinkRequest request);

    // Default-argument helper: bit 0 of the mask selects an empty request.
    final class InitializeCitadeleDefaults {
        /**
         * Builds the call on the passed service, so the service instance must be non-null.
         */
        public static Single initBanklinkWithDefaults(
                InitializeCitadeleVerificationService service,
                InitBanklinkRequest initBanklinkRequest,
                int i,
                Object obj) {
            // A non-null last argument always throws, so callers must pass null there.
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: initBanklink");
            }
            // Only bit 0 is tested: mask 3 sends a new empty request, mask 2 sends the caller's
            // request as given.
            return service.initBanklink((i & 1) != 0 ? new InitBanklinkRequest() : initBanklinkRequest);
        }
    }
}
