/*
 * Builds the AppUserRepository for Dagger from a Logger and a SingleValueCache of AppUser, passing
 * both to the module's provideAppUserRepository. get() resolves the two providers and goes through
 * the static provideRepository, whose not-null check throws on a null result.
 */
package app.user;

import app.cache.SingleValueCache;
import logging.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppUserRepositoryFactory implements Factory<AppUserRepository> {
    private final AppUserModule module;
    /**
     * Supplies the Logger, the module's first argument.
     */
    private final Provider<Logger> contextProvider;
    /**
     * Supplies the AppUser cache, the same type AppUserDaoFactory produces; no AppUserDatabase is
     * used here directly.
     */
    private final Provider<SingleValueCache<AppUser>> databaseProvider;

    public AppUserRepositoryFactory(AppUserModule module, Provider<Logger> contextProvider, Provider<SingleValueCache<AppUser>> databaseProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.databaseProvider = databaseProvider;
    }

    public static AppUserRepositoryFactory create(AppUserModule module, Provider<Logger> contextProvider, Provider<SingleValueCache<AppUser>> databaseProvider) {
        return new AppUserRepositoryFactory(module, contextProvider, databaseProvider);
    }

    public static AppUserRepository provideRepository(AppUserModule module, Logger context, SingleValueCache<AppUser> database) {
        return Preconditions.checkNotNullFromProvides(module.provideAppUserRepository(context, database));
    }

    @Override
    public AppUserRepository get() {
        Logger context = this.contextProvider.get();
        SingleValueCache<AppUser> database = this.databaseProvider.get();
        return provideRepository(this.module, context, database);
    }
}
