/*
 * Supplies the passphrase database for injection. get takes a Context from its provider and passes
 * it through the static provideDatabase to the module's createDatabase. provideDatabase throws
 * NullPointerException when the module returns null, and each get call asks the module again.
 */
package app.passphrase2;

import android.content.Context;

import lv.bite.manabite.data.repositories.passphrase.PassphraseDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PassphraseDatabaseFactory implements Factory<PassphraseDatabase> {
    private final PassphraseModule module;

    private final Provider<Context> contextProvider;

    public PassphraseDatabaseFactory(PassphraseModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public PassphraseDatabase get() {
        return provideDatabase(module, contextProvider.get());
    }

    public static PassphraseDatabaseFactory create(PassphraseModule module, Provider<Context> contextProvider) {
        return new PassphraseDatabaseFactory(module, contextProvider);
    }

    public static PassphraseDatabase provideDatabase(PassphraseModule instance, Context context) {
        return Preconditions.checkNotNull(instance.createDatabase(context));
    }
}
