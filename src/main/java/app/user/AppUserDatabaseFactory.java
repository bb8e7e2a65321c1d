/*
 * Supplies the AppUserDatabase for Dagger. get() takes a Context from its provider and hands it to
 * the module's provideAppUserDatabase through the static provideDatabase, whose not-null check
 * throws if the module returns null.
 */
package app.user;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.bite.manabite.data.repositories.appuserrepository.AppUserDatabase;

public final class AppUserDatabaseFactory implements Factory<AppUserDatabase> {
    private final AppUserModule module;
    private final Provider<Context> contextProvider;

    public AppUserDatabaseFactory(AppUserModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static AppUserDatabaseFactory create(AppUserModule module, Provider<Context> contextProvider) {
        return new AppUserDatabaseFactory(module, contextProvider);
    }

    public static AppUserDatabase provideDatabase(AppUserModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideAppUserDatabase(context));
    }

    @Override
    public AppUserDatabase get() {
        // A Context is requested and the module called on every get(); this factory keeps no
        // database of its own.
        Context context = this.contextProvider.get();
        return provideDatabase(this.module, context);
    }
}
