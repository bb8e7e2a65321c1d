/*
 * Exposes the user cache through the provider interface by wrapping a UserStoreFactory. create()
 * builds the delegate from the module and the database and flow providers. get() returns whatever
 * the delegate's get() yields.
 */
package user;

import app.cache.SingleValueCache;
import app.user2.*;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.InstanceProvider;
import io.reactivex.subjects.Subject;
import javax.inject.Provider;
import lv.bite.manabite.data.repositories.userrepository.UserDatabase;
import option.Option;

/**
 * The component's name for {@link UserStoreFactory}: get() builds the same product, from the same providers.
 */
public final class UserRepositoryModule_ProvideCacheFactory implements InstanceProvider<SingleValueCache<User>> {
    private final UserStoreFactory delegate;

    /**
     * Private, so instances come only from create().
     */
    private UserRepositoryModule_ProvideCacheFactory(UserStoreFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public SingleValueCache<User> get() {
        // Nothing is cached here; the cache's lifetime is the delegate's concern.
        return delegate.get();
    }

    public static UserRepositoryModule_ProvideCacheFactory create(UserRepositoryModule module, Provider<UserDatabase> databaseProvider, Provider<Subject<Option<User>>> flowProvider) {
        return new UserRepositoryModule_ProvideCacheFactory(UserStoreFactory.create(module, databaseProvider, flowProvider));
    }
}
