/*
 * Exposes the mapper from GetOneTimeLoginHashResponse to String through the provider interface. It
 * delegates to a UserLookupFactory, which create() builds from the module alone.
 */
package user;

import app.login.model.GetOneTimeLoginHashResponse;
import app.user2.*;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.InstanceProvider;
import mapper.Mapper;

/**
 * The component's name for {@link UserLookupFactory}: get() builds the same product, from the same providers.
 */
public final class UserRepositoryModule_ProvideMessageMapperFactory implements InstanceProvider<Mapper<GetOneTimeLoginHashResponse, String>> {
    private final UserLookupFactory delegate;

    private UserRepositoryModule_ProvideMessageMapperFactory(UserLookupFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public Mapper<GetOneTimeLoginHashResponse, String> get() {
        // The delegate's result is returned as is; nothing is cached here.
        return delegate.get();
    }

    public static UserRepositoryModule_ProvideMessageMapperFactory create(UserRepositoryModule module) {
        // The module is the only input; no other provider is passed for this mapper.
        return new UserRepositoryModule_ProvideMessageMapperFactory(UserLookupFactory.create(module));
    }
}
