/*
 * Supplies the authentication database by passing a Context to the module's
 * provideAuthenticationDatabase. The Context is fetched from its provider at the moment get runs.
 * The factory keeps no instance of its own, so it calls the module again on every get.
 */
package authentication;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.data.repositories.authenticationrepository.AuthenticationDatabase;

/**
 * Dagger factory: The Room database holding the authentication tokens.
 */
public final class AuthenticationModule_ProvideAuthenticationDatabaseFactory implements Factory<AuthenticationDatabase> {
    private final AuthenticationModule module;
    private final Provider<Context> context;

    public AuthenticationModule_ProvideAuthenticationDatabaseFactory(AuthenticationModule module, Provider<Context> context) {
        this.module = module;
        this.context = context;
    }

    public static AuthenticationModule_ProvideAuthenticationDatabaseFactory create(AuthenticationModule module, Provider<Context> context) {
        return new AuthenticationModule_ProvideAuthenticationDatabaseFactory(module, context);
    }

    @Override
    public AuthenticationDatabase get() {
        // A null database from the module throws a NullPointerException here instead of reaching
        // the code that injected it.
        return Preconditions.checkNotNullFromProvides(module.provideAuthenticationDatabase(context.get()));
    }
}
