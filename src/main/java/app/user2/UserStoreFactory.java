/*
 * Dagger factory for the SingleValueCache of User, built by UserRepositoryModule.createUserStore
 * from the UserDatabase and the Subject of Option<User>, the types that UserDatabaseFactory and
 * UserFlowFactory supply. Its output feeds UserRepositoryFactory's store dependency.
 */
package app.user2;

import app.cache.SingleValueCache;

import lv.bite.manabite.data.repositories.userrepository.UserDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import io.reactivex.subjects.Subject;
import option.Option;
import javax.inject.Provider;

public final class UserStoreFactory implements Factory<SingleValueCache<User>> {
  private final UserRepositoryModule module;

  private final Provider<UserDatabase> databaseProvider;

  private final Provider<Subject<Option<User>>> flowProvider;

  public UserStoreFactory(UserRepositoryModule module, Provider<UserDatabase> databaseProvider,
      Provider<Subject<Option<User>>> flowProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.flowProvider = flowProvider;
  }

  public static UserStoreFactory create(UserRepositoryModule module,
      Provider<UserDatabase> databaseProvider,
      Provider<Subject<Option<User>>> flowProvider) {
    return new UserStoreFactory(module, databaseProvider, flowProvider);
  }

  public static SingleValueCache<User> provideUserStore(UserRepositoryModule instance,
      UserDatabase database, Subject<Option<User>> flow) {
    // A null store from the module raises NullPointerException here.
    return Preconditions.checkNotNull(instance.createUserStore(database, flow));
  }

  @Override
  public SingleValueCache<User> get() {
    // The database is resolved before the Subject on each get, and the module receives both
    // together.
    return provideUserStore(module, databaseProvider.get(), flowProvider.get());
  }
}
