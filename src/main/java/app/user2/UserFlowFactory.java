/*
 * Dagger factory for the Subject of Option<User>, created by
 * UserRepositoryModule.createUserSubject; UserStoreFactory takes this same type as its flow input.
 */
package app.user2;

import option.Option;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import io.reactivex.subjects.Subject;

public final class UserFlowFactory implements Factory<Subject<Option<User>>> {
  private final UserRepositoryModule module;

  public UserFlowFactory(UserRepositoryModule module) {
    this.module = module;
  }

  public static UserFlowFactory create(UserRepositoryModule module) {
    return new UserFlowFactory(module);
  }

  public static Subject<Option<User>> provideUserFlow(UserRepositoryModule instance) {
    // A null Subject from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.createUserSubject());
  }

  @Override
  public Subject<Option<User>> get() {
    return provideUserFlow(module);
  }
}
