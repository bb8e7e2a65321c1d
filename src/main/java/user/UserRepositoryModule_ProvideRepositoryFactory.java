/*
 * Exposes the user repository through the provider interface. create() takes the module and
 * thirteen providers: eight network services, the user cache, two mappers, the logger and the
 * connection utils. From them it builds a UserRepositoryFactory. get() forwards to that delegate
 * and returns its repository unchanged.
 */
package user;

import app.cache.SingleValueCache;
import app.format.NetworkConnectionUtils;
import app.login.model.GetOneTimeLoginHashResponse;
import app.user.model.UserResponse;
import app.user2.*;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.InstanceProvider;
import javax.inject.Provider;
import logging.Logger;
import lv.bite.manabite.network.services.api.socialnetworks.DeleteSocialConnectionService;
import lv.bite.manabite.network.services.api.socialnetworks.PostSocialConnectionService;
import lv.bite.manabite.network.services.api.user.GetUserService;
import lv.bite.manabite.network.services.api.user.PutUserService;
import lv.bite.manabite.network.services.api.user.changeEmail.PostChangeEmailService;
import lv.bite.manabite.network.services.api.user.changeEmail.PutChangeEmailService;
import lv.bite.manabite.network.services.api.user.changepassword.PutChangePasswordService;
import lv.bite.manabite.network.services.api.user.onetimelogin.GetOneTimeLoginHashService;
import mapper.Mapper;

/**
 * The component's name for {@link UserRepositoryFactory}: get() builds the same product, from the same providers.
 */
public final class UserRepositoryModule_ProvideRepositoryFactory implements InstanceProvider<UserRepository> {
    /**
     * The only state, set once in the private constructor and never changed.
     */
    private final UserRepositoryFactory delegate;

    private UserRepositoryModule_ProvideRepositoryFactory(UserRepositoryFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public UserRepository get() {
        // Nothing is cached here, so the repository's scope is set by UserRepositoryFactory and
        // its providers.
        return delegate.get();
    }

    /**
     * Parameters are used by position: clientProvider carries the Logger, storeProvider the
     * SingleValueCache<User>, lookupProvider the response-to-String mapper and schedulerProvider
     * the NetworkConnectionUtils.
     */
    public static UserRepositoryModule_ProvideRepositoryFactory create(UserRepositoryModule module, Provider<Logger> clientProvider, Provider<GetUserService> getUserProvider, Provider<PutUserService> putUserProvider, Provider<PostSocialConnectionService> postSocialConnectionProvider, Provider<DeleteSocialConnectionService> deleteSocialConnectionProvider, Provider<PutChangePasswordService> putChangePasswordProvider, Provider<PostChangeEmailService> postChangeEmailProvider, Provider<PutChangeEmailService> putChangeEmailProvider, Provider<GetOneTimeLoginHashService> oneTimeLoginHashProvider, Provider<SingleValueCache<User>> storeProvider, Provider<Mapper<UserResponse, User>> mapperProvider, Provider<Mapper<GetOneTimeLoginHashResponse, String>> lookupProvider, Provider<NetworkConnectionUtils> schedulerProvider) {
        // Arguments reach UserRepositoryFactory.create unchanged and in the same order.
        return new UserRepositoryModule_ProvideRepositoryFactory(UserRepositoryFactory.create(module, clientProvider, getUserProvider, putUserProvider, postSocialConnectionProvider, deleteSocialConnectionProvider, putChangePasswordProvider, postChangeEmailProvider, putChangeEmailProvider, oneTimeLoginHashProvider, storeProvider, mapperProvider, lookupProvider, schedulerProvider));
    }
}
