/*
 * Dagger factory for UserDatabase: each get resolves the Context provider and passes the Context
 * to UserRepositoryModule.createUserDatabase. This class does not cache the result.
 */
package app.user2;

import android.content.Context;

import lv.bite.manabite.data.repositories.userrepository.UserDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserDatabaseFactory implements Factory<UserDatabase> {
  private final UserRepositoryModule module;

  private final Provider<Context> contextProvider;

  public UserDatabaseFactory(UserRepositoryModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static UserDatabaseFactory create(UserRepositoryModule module,
      Provider<Context> contextProvider) {
    return new UserDatabaseFactory(module, contextProvider);
  }

  public static UserDatabase provideUserDatabase(UserRepositoryModule instance, Context context) {
    // A null database from createUserDatabase raises NullPointerException, so a failed build shows
    // up at injection time.
    return Preconditions.checkNotNull(instance.createUserDatabase(context));
  }

  @Override
  public UserDatabase get() {
    return provideUserDatabase(module, contextProvider.get());
  }
}
