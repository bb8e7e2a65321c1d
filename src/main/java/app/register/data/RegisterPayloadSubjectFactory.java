/*
 * Dagger factory that takes the payload Subject from RegisterModule, which needs no other
 * dependencies, and rejects a null result.
 */
package app.register.data;

import option.Option;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import io.reactivex.subjects.Subject;

public final class RegisterPayloadSubjectFactory implements
    Factory<Subject<Option<RegisterPayload>>> {
  private final RegisterModule module;

  public RegisterPayloadSubjectFactory(RegisterModule module) {
    this.module = module;
  }

  @Override
  public Subject<Option<RegisterPayload>> get() {
    // Each call goes to the module; whether subscribers share one Subject depends on the binding's
    // scope.
    return provideSubject(module);
  }

  public static RegisterPayloadSubjectFactory create(RegisterModule module) {
    return new RegisterPayloadSubjectFactory(module);
  }

  public static Subject<Option<RegisterPayload>> provideSubject(RegisterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubject());
  }
}
