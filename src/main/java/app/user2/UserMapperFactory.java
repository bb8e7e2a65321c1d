package app.user2;

import mapper.Mapper;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Supplies the mapper from UserResponse to User.
 */
public final class UserMapperFactory implements Factory<Mapper<user.User, User>> {
  private final UserRepositoryModule module;

  public UserMapperFactory(UserRepositoryModule module) {
    this.module = module;
  }

  public static UserMapperFactory create(UserRepositoryModule module) {
    return new UserMapperFactory(module);
  }

  public static Mapper<user.User, User> provideUserMapper(UserRepositoryModule instance) {
    // A null from createUserMapper fails here.
    return Preconditions.checkNotNull(instance.createUserMapper());
  }

  @Override
  public Mapper<user.User, User> get() {
    return provideUserMapper(module);
  }
}
