/*
 * Supplies the AuthToken-to-AuthenticationToken mapper by asking the module for it on every get.
 * This factory caches nothing.
 */
package authentication;

import authtoken.AuthToken;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mapper.Mapper;

/**
 * Dagger factory: Maps the token server's response to a stored token.
 */
public final class AuthenticationModule_ProvideAuthTokenMapperFactory implements Factory<Mapper<AuthToken, AuthenticationToken>> {
    private final AuthenticationModule module;

    public AuthenticationModule_ProvideAuthTokenMapperFactory(AuthenticationModule module) {
        this.module = module;
    }

    public static AuthenticationModule_ProvideAuthTokenMapperFactory create(AuthenticationModule module) {
        return new AuthenticationModule_ProvideAuthTokenMapperFactory(module);
    }

    @Override
    public Mapper<AuthToken, AuthenticationToken> get() {
        // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so a
        // consumer never receives a null mapper.
        return Preconditions.checkNotNullFromProvides(module.provideAuthenticationMapper());
    }
}
