/*
 * Redeclares authenticate in Java. Without nullness annotations, Kotlin sees its parameter and
 * result as platform types.
 */
package auth;

import com.quatato.android.domain.authentication.AuthenticationResult;
import com.quatato.android.domain.authentication.ClientCredentials;

/**
 * Signs in to the SDK's server with client credentials.
 */
public interface Authenticator2 extends AuthFlow {

    AuthenticationResult authenticate(ClientCredentials credentials);
}
