/*
 * Dagger factory for the mapper from UserResponse to User, created by
 * UserRepositoryModule.createUserMapper and used by UserRepositoryFactory as its mapper
 * dependency.
 */
package app.user2;

import mapper.Mapper;
import app.user.model.UserResponse;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class UserMapperFactory implements Factory<Mapper<UserResponse, User>> {
  private final UserRepositoryModule module;

  public UserMapperFactory(UserRepositoryModule module) {
    this.module = module;
  }

  public static UserMapperFactory create(UserRepositoryModule module) {
    return new UserMapperFactory(module);
  }

  public static Mapper<UserResponse, User> provideUserMapper(UserRepositoryModule instance) {
    // A null mapper from the module raises NullPointerException at provision time.
    return Preconditions.checkNotNull(instance.createUserMapper());
  }

  @Override
  public Mapper<UserResponse, User> get() {
    return provideUserMapper(module);
  }
}
