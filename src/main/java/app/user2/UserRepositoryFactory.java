/*
 * Dagger factory that assembles UserRepository from thirteen dependencies: a Logger, the eight
 * services for user get and put, social connection post and delete, password change, the two email
 * change steps and the one-time login hash, the SingleValueCache of User, the UserResponse and
 * one-time hash mappers, and NetworkConnectionUtils. It holds one Provider per dependency,
 * resolves them only inside get, and passes them all in order to
 * UserRepositoryModule.createUserRepository. UserStoreFactory, UserMapperFactory and
 * UserLookupFactory produce the cache and mapper types.
 */
package app.user2;

import mapper.Mapper;
import app.cache.SingleValueCache;
import app.format.NetworkConnectionUtils;
import app.login.model.GetOneTimeLoginHashResponse;
import app.user.model.UserResponse;

import lv.bite.manabite.network.services.api.socialnetworks.DeleteSocialConnectionService;
import lv.bite.manabite.network.services.api.socialnetworks.PostSocialConnectionService;
import lv.bite.manabite.network.services.api.user.GetUserService;
import lv.bite.manabite.network.services.api.user.PutUserService;
import lv.bite.manabite.network.services.api.user.changeEmail.PostChangeEmailService;
import lv.bite.manabite.network.services.api.user.changeEmail.PutChangeEmailService;
import lv.bite.manabite.network.services.api.user.changepassword.PutChangePasswordService;
import lv.bite.manabite.network.services.api.user.onetimelogin.GetOneTimeLoginHashService;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import logging.Logger;
import javax.inject.Provider;

public final class UserRepositoryFactory implements Factory<UserRepository> {
  private final UserRepositoryModule module;

  private final Provider<Logger> clientProvider;

  private final Provider<GetUserService> getUserProvider;

  private final Provider<PutUserService> putUserProvider;

  private final Provider<PostSocialConnectionService> postSocialConnectionProvider;

  private final Provider<DeleteSocialConnectionService> deleteSocialConnectionProvider;

  private final Provider<PutChangePasswordService> putChangePasswordProvider;

  /**
   * The two email change services, a POST and a PUT variant, are injected separately and keep that
   * order in every signature.
   */
  private final Provider<PostChangeEmailService> postChangeEmailProvider;

  private final Provider<PutChangeEmailService> putChangeEmailProvider;

  /**
   * Supplies the one-time login hash service; lookupProvider supplies the mapper from
   * GetOneTimeLoginHashResponse to String.
   */
  private final Provider<GetOneTimeLoginHashService> oneTimeLoginHashProvider;

  /**
   * Single-value user cache, the type UserStoreFactory builds from UserDatabase and the user
   * Subject.
   */
  private final Provider<SingleValueCache<User>> storeProvider;

  /**
   * Converts a UserResponse into the User type that the store holds.
   */
  private final Provider<Mapper<UserResponse, User>> mapperProvider;

  private final Provider<Mapper<GetOneTimeLoginHashResponse, String>> lookupProvider;

  /**
   * NetworkConnectionUtils is passed last; how the repository uses it is up to the module.
   */
  private final Provider<NetworkConnectionUtils> schedulerProvider;

  public UserRepositoryFactory(UserRepositoryModule module, Provider<Logger> clientProvider,
      Provider<GetUserService> getUserProvider, Provider<PutUserService> putUserProvider,
      Provider<PostSocialConnectionService> postSocialConnectionProvider,
      Provider<DeleteSocialConnectionService> deleteSocialConnectionProvider,
      Provider<PutChangePasswordService> putChangePasswordProvider,
      Provider<PostChangeEmailService> postChangeEmailProvider,
      Provider<PutChangeEmailService> putChangeEmailProvider,
      Provider<GetOneTimeLoginHashService> oneTimeLoginHashProvider,
      Provider<SingleValueCache<User>> storeProvider,
      Provider<Mapper<UserResponse, User>> mapperProvider,
      Provider<Mapper<GetOneTimeLoginHashResponse, String>> lookupProvider,
      Provider<NetworkConnectionUtils> schedulerProvider) {
    // The constructor only stores the providers and resolves nothing until get, so building the
    // factory cannot fail on a dependency's value.
    this.module = module;
    this.clientProvider = clientProvider;
    this.getUserProvider = getUserProvider;
    this.putUserProvider = putUserProvider;
    this.postSocialConnectionProvider = postSocialConnectionProvider;
    this.deleteSocialConnectionProvider = deleteSocialConnectionProvider;
    this.putChangePasswordProvider = putChangePasswordProvider;
    this.postChangeEmailProvider = postChangeEmailProvider;
    this.putChangeEmailProvider = putChangeEmailProvider;
    this.oneTimeLoginHashProvider = oneTimeLoginHashProvider;
    this.storeProvider = storeProvider;
    this.mapperProvider = mapperProvider;
    this.lookupProvider = lookupProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Static counterpart of the constructor with the same arguments and no added logic.
   */
  public static UserRepositoryFactory create(UserRepositoryModule module,
      Provider<Logger> clientProvider, Provider<GetUserService> getUserProvider,
      Provider<PutUserService> putUserProvider,
      Provider<PostSocialConnectionService> postSocialConnectionProvider,
      Provider<DeleteSocialConnectionService> deleteSocialConnectionProvider,
      Provider<PutChangePasswordService> putChangePasswordProvider,
      Provider<PostChangeEmailService> postChangeEmailProvider,
      Provider<PutChangeEmailService> putChangeEmailProvider,
      Provider<GetOneTimeLoginHashService> oneTimeLoginHashProvider,
      Provider<SingleValueCache<User>> storeProvider,
      Provider<Mapper<UserResponse, User>> mapperProvider,
      Provider<Mapper<GetOneTimeLoginHashResponse, String>> lookupProvider,
      Provider<NetworkConnectionUtils> schedulerProvider) {
    return new UserRepositoryFactory(module, clientProvider, getUserProvider, putUserProvider, postSocialConnectionProvider, deleteSocialConnectionProvider, putChangePasswordProvider, postChangeEmailProvider, putChangeEmailProvider, oneTimeLoginHashProvider, storeProvider, mapperProvider, lookupProvider, schedulerProvider);
  }

  /**
   * Every parameter has a distinct type, so an argument in the wrong position fails to compile
   * instead of silently wiring the wrong service.
   */
  public static UserRepository provideUserRepository(UserRepositoryModule instance, Logger client,
      GetUserService getUserService, PutUserService putUserService,
      PostSocialConnectionService postSocialConnectionService,
      DeleteSocialConnectionService deleteSocialConnectionService,
      PutChangePasswordService putChangePasswordService,
      PostChangeEmailService postChangeEmailService,
      PutChangeEmailService putChangeEmailService,
      GetOneTimeLoginHashService getOneTimeLoginHashService,
      SingleValueCache<User> store, Mapper<UserResponse, User> mapper,
      Mapper<GetOneTimeLoginHashResponse, String> lookup,
      NetworkConnectionUtils scheduler) {
    // A null repository from the module becomes NullPointerException at injection instead of a
    // later failure in a caller.
    return Preconditions.checkNotNull(instance.createUserRepository(client, getUserService, putUserService, postSocialConnectionService, deleteSocialConnectionService, putChangePasswordService, postChangeEmailService, putChangeEmailService, getOneTimeLoginHashService, store, mapper, lookup, scheduler));
  }

  @Override
  public UserRepository get() {
    // Resolves all thirteen providers on every call, in declaration order, then builds the
    // repository through the module; a provider that throws aborts the whole call.
    return provideUserRepository(module, clientProvider.get(), getUserProvider.get(), putUserProvider.get(), postSocialConnectionProvider.get(), deleteSocialConnectionProvider.get(), putChangePasswordProvider.get(), postChangeEmailProvider.get(), putChangeEmailProvider.get(), oneTimeLoginHashProvider.get(), storeProvider.get(), mapperProvider.get(), lookupProvider.get(), schedulerProvider.get());
  }
}
