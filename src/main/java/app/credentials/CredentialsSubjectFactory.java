/*
 * Supplies the Subject of Option of GoogleMapsCredentials, the same type that
 * CredentialsCacheFactory passes with the database into provideStore.
 */
package app.credentials;

import option.Option;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

public final class CredentialsSubjectFactory
    implements Factory<Subject<Option<GoogleMapsCredentials>>> {
  private final GoogleMapsCredentialsModule module;

  public CredentialsSubjectFactory(GoogleMapsCredentialsModule module) {
    this.module = module;
  }

  public static CredentialsSubjectFactory create(
      GoogleMapsCredentialsModule module) {
    return new CredentialsSubjectFactory(module);
  }

  public static Subject<Option<GoogleMapsCredentials>> provideSubject(
      GoogleMapsCredentialsModule instance) {
    // A null subject from the module raises a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSubject());
  }

  @Override
  public Subject<Option<GoogleMapsCredentials>> get() {
    return provideSubject(module);
  }
}
