/*
 * Supplies a SingleValueCache of AppUser for Dagger. get() takes an AppUserDatabase from its
 * provider and passes it to the module's provideAppUserStore through the static provideDao, whose
 * not-null check throws on a null result.
 */
package app.user;

import app.cache.SingleValueCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.bite.manabite.data.repositories.appuserrepository.AppUserDatabase;

public final class AppUserDaoFactory implements Factory<SingleValueCache<AppUser>> {
    private final AppUserModule module;
    private final Provider<AppUserDatabase> databaseProvider;

    public AppUserDaoFactory(AppUserModule module, Provider<AppUserDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static AppUserDaoFactory create(AppUserModule module, Provider<AppUserDatabase> databaseProvider) {
        return new AppUserDaoFactory(module, databaseProvider);
    }

    public static SingleValueCache<AppUser> provideDao(AppUserModule module, AppUserDatabase database) {
        return Preconditions.checkNotNullFromProvides(module.provideAppUserStore(database));
    }

    @Override
    public SingleValueCache<AppUser> get() {
        // The database is requested on every get(); whether it is the same instance depends on its
        // provider's scoping.
        AppUserDatabase database = this.databaseProvider.get();
        return provideDao(this.module, database);
    }
}
