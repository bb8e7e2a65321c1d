package authentication;

import app.cache2.Cache;

/**
 * The token table, keyed by the token type.
 */
public abstract class AuthenticationDao implements Cache<AuthenticationToken.AuthenticationType, AuthenticationToken> {
}
