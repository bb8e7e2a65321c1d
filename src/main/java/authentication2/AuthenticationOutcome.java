/*
 * Adapts the result of one token request to AuthenticationResult. Each constructor sets either the
 * response or the exception and leaves the other null, and code(), error() and token() each derive
 * their answer from whichever one is present.
 */
package authentication2;

import com.quatato.android.domain.authentication.AuthenticationAccessToken;
import com.quatato.android.domain.authentication.AuthenticationResult;

import java.io.IOException;

import retrofit2.Response;

/**
 * Wraps either a Response<AuthenticationAccessToken> or the exception that
 * prevented one as an AuthenticationResult.
 */
final class AuthenticationOutcome extends AuthenticationResult {

    private final Response<AuthenticationAccessToken> response;
    private final Exception exception;

    AuthenticationOutcome(Exception exception) {
        this.response = null;
        this.exception = exception;
    }

    AuthenticationOutcome(Response<AuthenticationAccessToken> response) {
        this.response = response;
        this.exception = null;
    }

    @Override
    public Integer code() {
        // The result is null when the outcome was built from an exception, since there is no HTTP
        // status; otherwise it is the status, including for error responses.
        return response == null ? null : Integer.valueOf(response.code());
    }

    @Override
    public Throwable error() {
        try {
            Throwable error = null;
            // An exception becomes the cause of a new Throwable and an error body becomes its
            // message; a response with no error body yields null.
            if (response == null && exception != null) {
                error = new Throwable(exception);
            }
            else if (response != null && response.errorBody() != null) {
                error = new Throwable(response.errorBody().string());
            }
            return error;
        }
        catch (IOException e) {
            // Reading the error body can throw IOException, which is returned as the error rather
            // than thrown to the caller.
            return new Throwable(e);
        }
    }

    @Override
    public AuthenticationAccessToken token() {
        // Retrofit gives a null body for unsuccessful responses, so the token is null then as well
        // as on the exception path.
        return response == null ? null : response.body();
    }

}
