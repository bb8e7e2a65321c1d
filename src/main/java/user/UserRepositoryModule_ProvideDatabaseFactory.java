/*
 * Exposes the user database through the provider interface by delegating to a UserDatabaseFactory,
 * which create() builds from the module and a context provider.
 */
package user;

import android.content.Context;
import app.user2.*;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.InstanceProvider;
import javax.inject.Provider;
import lv.bite.manabite.data.repositories.userrepository.UserDatabase;

/**
 * The component's name for {@link UserDatabaseFactory}: get() builds the same product, from the same providers.
 */
public final class UserRepositoryModule_ProvideDatabaseFactory implements InstanceProvider<UserDatabase> {
    private final UserDatabaseFactory delegate;

    private UserRepositoryModule_ProvideDatabaseFactory(UserDatabaseFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public UserDatabase get() {
        // Every call goes straight to the delegate, so the delegate decides whether the database
        // is opened once or per call.
        return delegate.get();
    }

    public static UserRepositoryModule_ProvideDatabaseFactory create(UserRepositoryModule module, Provider<Context> contextProvider) {
        return new UserRepositoryModule_ProvideDatabaseFactory(UserDatabaseFactory.create(module, contextProvider));
    }
}
