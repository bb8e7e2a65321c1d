/*
 * Supplies the Mapper from GoogleMapsCredentialsResponse to GoogleMapsCredentials by calling the
 * module's provideMapper, with no other dependencies.
 */
package app.credentials;

import mapper.Mapper;

import credentialsapi.GoogleMapsCredentialsResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CredentialsMapperFactory
    implements Factory<Mapper<GoogleMapsCredentialsResponse, GoogleMapsCredentials>> {
  private final GoogleMapsCredentialsModule module;

  public CredentialsMapperFactory(GoogleMapsCredentialsModule module) {
    this.module = module;
  }

  public static CredentialsMapperFactory create(GoogleMapsCredentialsModule module) {
    return new CredentialsMapperFactory(module);
  }

  public static Mapper<GoogleMapsCredentialsResponse, GoogleMapsCredentials> provideMapper( GoogleMapsCredentialsModule instance) {
    // A null mapper from the module is turned into a NullPointerException, so an injected mapper
    // is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideMapper());
  }

  @Override
  public Mapper<GoogleMapsCredentialsResponse, GoogleMapsCredentials> get() {
    // Calls the module on every get(), so whether calls share one mapper is up to provideMapper.
    return provideMapper(module);
  }
}
