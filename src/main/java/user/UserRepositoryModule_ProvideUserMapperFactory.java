/*
 * Exposes the module's mapper from UserResponse to User as an InstanceProvider. create() wraps a
 * UserMapperFactory made from the given module, and each get() returns whatever that factory
 * yields. This class keeps no state beyond the delegate.
 */
package user;

import app.user.model.UserResponse;
import app.user2.*;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.InstanceProvider;
import mapper.Mapper;

/**
 * The component's name for {@link UserMapperFactory}: get() builds the same product, from the same providers.
 */
public final class UserRepositoryModule_ProvideUserMapperFactory implements InstanceProvider<Mapper<UserResponse, User>> {
    private final UserMapperFactory delegate;

    private UserRepositoryModule_ProvideUserMapperFactory(UserMapperFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public Mapper<UserResponse, User> get() {
        return delegate.get();
    }

    public static UserRepositoryModule_ProvideUserMapperFactory create(UserRepositoryModule module) {
        // The module is passed through unchanged, so both factories read from the same module
        // instance.
        return new UserRepositoryModule_ProvideUserMapperFactory(UserMapperFactory.create(module));
    }
}
