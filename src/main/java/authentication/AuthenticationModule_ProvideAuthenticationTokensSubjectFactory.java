/*
 * Supplies the subject that carries the whole token list as an Option, by calling the module's
 * provideAllTokensSubject on each get.
 */
package authentication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.subjects.Subject;
import java.util.List;
import option.Option;

/**
 * Dagger factory: The subject notified with the whole token list.
 */
public final class AuthenticationModule_ProvideAuthenticationTokensSubjectFactory implements Factory<Subject<Option<List<AuthenticationToken>>>> {
    private final AuthenticationModule module;

    public AuthenticationModule_ProvideAuthenticationTokensSubjectFactory(AuthenticationModule module) {
        this.module = module;
    }

    public static AuthenticationModule_ProvideAuthenticationTokensSubjectFactory create(AuthenticationModule module) {
        return new AuthenticationModule_ProvideAuthenticationTokensSubjectFactory(module);
    }

    @Override
    public Subject<Option<List<AuthenticationToken>>> get() {
        // Throws if the module returns null. Each get may return a fresh subject unless the module
        // reuses one.
        return Preconditions.checkNotNullFromProvides(module.provideAllTokensSubject());
    }
}
