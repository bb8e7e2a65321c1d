/*
 * Supplies the Subject of Option<IntercomCredentials> that IntercomCacheFactory takes as input.
 * The subject comes from IntercomModule.provideCredentialsSubject, and null results are rejected.
 */
package app.intercom;

import option.Option;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.subjects.Subject;

public final class IntercomSubjectFactory implements Factory<Subject<Option<IntercomCredentials>>> {
  private final IntercomModule module;

  public IntercomSubjectFactory(IntercomModule module) {
    this.module = module;
  }

  @Override
  public Subject<Option<IntercomCredentials>> get() {
    // Each get calls the module again, so whether one subject is shared depends on that module
    // method.
    return provideSubject(module);
  }

  public static IntercomSubjectFactory create(IntercomModule module) {
    return new IntercomSubjectFactory(module);
  }

  public static Subject<Option<IntercomCredentials>> provideSubject(IntercomModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideCredentialsSubject());
  }
}
