/*
 * Supplies a Mapper from AuthenticationToken to its AuthenticationType for Dagger. get() passes
 * the held AuthenticationModule to the static provideCache, which returns the module's
 * provideExtractKeyFunction result.
 */
package authentication;

import mapper.Mapper;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class CacheProviderFactory implements Factory<Mapper<AuthenticationToken, AuthenticationToken.AuthenticationType>> {
  private final AuthenticationModule provider;

  public CacheProviderFactory(AuthenticationModule provider) {
    this.provider = provider;
  }

  public static CacheProviderFactory create(AuthenticationModule provider) {
    return new CacheProviderFactory(provider);
  }

  public static Mapper<AuthenticationToken, AuthenticationToken.AuthenticationType> provideCache(AuthenticationModule instance) {
    // checkNotNull throws if the module returns null, so a consumer never receives a null mapper.
    return Preconditions.checkNotNull(instance.provideExtractKeyFunction());
  }

  @Override
  public Mapper<AuthenticationToken, AuthenticationToken.AuthenticationType> get() {
    return provideCache(provider);
  }
}
