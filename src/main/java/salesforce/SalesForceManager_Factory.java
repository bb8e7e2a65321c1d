/*
 * Builds the SalesForceManager on demand: get() resolves the logger, context, user repository and
 * the user property, notifications-enabled and user language stream providers, then adds a
 * coroutine scope from CoroutineScopes.scope(). The factory keeps no instance, so each get()
 * yields a new manager. A single shared manager requires the component to wrap this factory in a
 * scoping provider such as Singleton.of or ScopedProvider.scope.
 */
package salesforce;

import android.content.Context;

import app.salesforce.CoroutineScopes;
import app.salesforce.SalesForceManager;
import app.salesforce.UserPropertiesForInteractionStudio;
import app.salesforce.UserPropertiesMapper;
import app.usecases.StreamProvider;
import app.user.AppUser;
import app.user2.UserRepository;

import logging.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the marketing cloud manager. The manager gets the user properties already mapped from the
 * interaction studio interactor, so the properties mapper it is handed is not passed on; it runs
 * its work on a scope of its own.
 */
public final class SalesForceManager_Factory implements Factory<SalesForceManager> {
    private final Provider<Logger> loggerProvider;
    private final Provider<Context> contextProvider;
    /**
     * The wildcard bounds let the component pass providers of implementing types without casts.
     */
    private final Provider<? extends UserRepository> userRepositoryProvider;
    private final Provider<? extends StreamProvider<UserPropertiesForInteractionStudio>> userPropertiesProvider;
    private final Provider<? extends StreamProvider<Boolean>> notificationsEnabledProvider;
    private final Provider<? extends StreamProvider<AppUser.UserLanguage>> userLanguageProvider;

    public SalesForceManager_Factory(Provider<Logger> loggerProvider, Provider<Context> contextProvider,
            Provider<? extends UserRepository> userRepositoryProvider,
            Provider<? extends StreamProvider<UserPropertiesForInteractionStudio>> userPropertiesProvider,
            Provider<? extends StreamProvider<Boolean>> notificationsEnabledProvider,
            Provider<? extends StreamProvider<AppUser.UserLanguage>> userLanguageProvider) {
        this.loggerProvider = loggerProvider;
        this.contextProvider = contextProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.userPropertiesProvider = userPropertiesProvider;
        this.notificationsEnabledProvider = notificationsEnabledProvider;
        this.userLanguageProvider = userLanguageProvider;
    }

    public static SalesForceManager_Factory create(Provider<Logger> loggerProvider, Provider<Context> contextProvider,
            Provider<? extends UserRepository> userRepositoryProvider,
            Provider<? extends StreamProvider<UserPropertiesForInteractionStudio>> userPropertiesProvider,
            Provider<? extends StreamProvider<Boolean>> notificationsEnabledProvider,
            Provider<? extends StreamProvider<AppUser.UserLanguage>> userLanguageProvider,
            Provider<UserPropertiesMapper> userPropertiesMapperProvider) {
        return new SalesForceManager_Factory(loggerProvider, contextProvider, userRepositoryProvider, userPropertiesProvider,
                notificationsEnabledProvider, userLanguageProvider);
    }

    @Override
    public SalesForceManager get() {
        // The providers and the coroutine scope are read at this call, not at construction. A
        // provider filled in later through DelegateFactory therefore works, as long as it is set
        // before the first get().
        return new SalesForceManager(loggerProvider.get(), contextProvider.get(), userRepositoryProvider.get(),
                userPropertiesProvider.get(), notificationsEnabledProvider.get(), userLanguageProvider.get(),
                CoroutineScopes.scope());
    }
}
