/*
 * Obtains an access token with the client credentials grant. Credentials come from the argument
 * or, when that is null, from the current QuatatoState. They are turned into a TokenRequestBody
 * and sent synchronously through the client, and every path returns an AuthenticationOutcome
 * rather than throwing.
 */
package authentication2;

import com.quatato.android.domain.authentication.AuthenticationResult;
import com.quatato.android.domain.authentication.ClientCredentials;
import com.quatato.android.infrastructure.authentication.oauth2.retrofit2.OneClientAuthentication;
import com.quatato.Services;

import authstate.AuthenticationSelectors;

import app.state.QuatatoState;

import store.StateProvider;

import auth.Authenticator2;

import request.TokenRequestBody;

/**
 * Authenticates with client credentials through OneClientAuthentication, falling back
 * to the credentials held in the current state when none are given.
 */
public final class ClientCredentialsAuthenticator implements Authenticator2 {

    private final OneClientAuthentication client;
    private final StateProvider<QuatatoState> stateProvider;

    public ClientCredentialsAuthenticator(OneClientAuthentication client, StateProvider<QuatatoState> stateProvider) {
        this.client = client;
        this.stateProvider = stateProvider;
    }

    @Override
    public AuthenticationResult authenticate(ClientCredentials credentials) {
        try {
            if (credentials == null) {
                credentials = AuthenticationSelectors.getCredentials(stateProvider.getState());
            }
            // Missing credentials are returned as an error outcome without being sent to the error
            // reporter.
            if (credentials == null) {
                return new AuthenticationOutcome(new NullPointerException("Client Credentials are null!"));
            }
            TokenRequestBody tokenRequestBody = new TokenRequestBody(credentials);
            // execute() blocks the calling thread, and HTTP error statuses come back as a Response
            // rather than an exception, so they reach callers through the outcome's code and
            // error.
            return new AuthenticationOutcome(client.authenticate(tokenRequestBody.toString(), "client_credentials").execute());
        }
        catch (Exception e) {
            Services.getErrorReporter().report(e, null);
            return new AuthenticationOutcome(e);
        }
    }
}
