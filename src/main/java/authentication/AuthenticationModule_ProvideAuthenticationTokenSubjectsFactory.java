/*
 * Supplies the map from token type to per-type subject by calling the module's provideSubjectMap
 * on each get.
 */
package authentication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.subjects.Subject;
import java.util.HashMap;
import option.Option;

/**
 * Dagger factory: The per-type token subjects, empty at first.
 */
public final class AuthenticationModule_ProvideAuthenticationTokenSubjectsFactory implements Factory<HashMap<AuthenticationToken.AuthenticationType, Subject<Option<AuthenticationToken>>>> {
    private final AuthenticationModule module;

    public AuthenticationModule_ProvideAuthenticationTokenSubjectsFactory(AuthenticationModule module) {
        this.module = module;
    }

    public static AuthenticationModule_ProvideAuthenticationTokenSubjectsFactory create(AuthenticationModule module) {
        return new AuthenticationModule_ProvideAuthenticationTokenSubjectsFactory(module);
    }

    @Override
    public HashMap<AuthenticationToken.AuthenticationType, Subject<Option<AuthenticationToken>>> get() {
        // Each call asks the module again, so two consumers share the same map and subjects only
        // if they receive the same returned instance.
        return Preconditions.checkNotNullFromProvides(module.provideSubjectMap());
    }
}
