/*
 * Dagger factory for the mapper from GetOneTimeLoginHashResponse to String, created by
 * UserRepositoryModule.createOneTimeLoginHashMapper and given to UserRepositoryFactory as its
 * lookup dependency.
 */
package app.user2;

import mapper.Mapper;
import app.login.model.GetOneTimeLoginHashResponse;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class UserLookupFactory implements Factory<Mapper<GetOneTimeLoginHashResponse, String>> {
  private final UserRepositoryModule module;

  public UserLookupFactory(UserRepositoryModule module) {
    this.module = module;
  }

  public static UserLookupFactory create(UserRepositoryModule module) {
    return new UserLookupFactory(module);
  }

  public static Mapper<GetOneTimeLoginHashResponse, String> provideUserLookup(
      UserRepositoryModule instance) {
    // Each get asks the module again; a null result becomes NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNull(instance.createOneTimeLoginHashMapper());
  }

  @Override
  public Mapper<GetOneTimeLoginHashResponse, String> get() {
    return provideUserLookup(module);
  }
}
