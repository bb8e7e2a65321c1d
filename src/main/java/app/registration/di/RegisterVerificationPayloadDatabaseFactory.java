/*
 * Supplies the registration verification database for Dagger. get() takes a Context from its
 * provider and passes it to the module's provideRegisterVerificationDatabase through the static
 * provideDatabase, which throws instead of returning null. A caller that already holds a Context
 * can call provideDatabase directly.
 */
package app.registration.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.bite.manabite.data.repositories.registerverification.RegisterVerificationPayloadDatabase;

public final class RegisterVerificationPayloadDatabaseFactory implements Factory<RegisterVerificationPayloadDatabase> {
    private final RegisterVerificationModule module;
    private final Provider<Context> contextProvider;

    public RegisterVerificationPayloadDatabaseFactory(RegisterVerificationModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static RegisterVerificationPayloadDatabaseFactory create(RegisterVerificationModule module, Provider<Context> contextProvider) {
        return new RegisterVerificationPayloadDatabaseFactory(module, contextProvider);
    }

    public static RegisterVerificationPayloadDatabase provideDatabase(RegisterVerificationModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideRegisterVerificationDatabase(context));
    }

    @Override
    public RegisterVerificationPayloadDatabase get() {
        // The Context is requested and the module called on every get(); this factory caches
        // nothing itself.
        Context context = this.contextProvider.get();
        return provideDatabase(this.module, context);
    }
}
