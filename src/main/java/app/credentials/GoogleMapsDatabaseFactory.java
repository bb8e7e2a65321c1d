/*
 * Supplies the GoogleMapsCredentialsDatabase that CredentialsCacheFactory consumes. It does this
 * by passing an Android Context from its provider to the module's provideDatabase, and it rejects
 * a null result with a NullPointerException.
 */
package app.credentials;

import android.content.Context;

import lv.bite.manabite.data.repositories.thirdpartycredentialsrepository.googlemaps.GoogleMapsCredentialsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoogleMapsDatabaseFactory implements Factory<GoogleMapsCredentialsDatabase> {
  private final GoogleMapsCredentialsModule module;

  private final Provider<Context> contextProvider;

  public GoogleMapsDatabaseFactory(
      GoogleMapsCredentialsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static GoogleMapsDatabaseFactory create(
      GoogleMapsCredentialsModule module, Provider<Context> contextProvider) {
    return new GoogleMapsDatabaseFactory(module, contextProvider);
  }

  public static GoogleMapsCredentialsDatabase provideDatabase(
      GoogleMapsCredentialsModule instance, Context context) {
    // Static form usable with an already-resolved Context. A null database from the module fails
    // here.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(context));
  }

  @Override
  public GoogleMapsCredentialsDatabase get() {
    // Constructing the factory never touches the Context; it is read only when get() runs.
    return provideDatabase(module, contextProvider.get());
  }
}
