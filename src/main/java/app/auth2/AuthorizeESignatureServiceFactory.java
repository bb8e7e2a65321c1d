/*
 * Dagger Factory for AuthorizeESignatureService. It keeps the ServiceFactory module and a Retrofit
 * provider, and on each get it takes a Retrofit and calls createAuthorizeESignatureService through
 * the static provide. No result is stored between calls.
 */
package app.auth2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.esignatureauthorize.AuthorizeESignatureService;
import retrofit2.Retrofit;

/**
 * Supplies AuthorizeESignatureService, created by ServiceFactory.createAuthorizeESignatureService from the Retrofit taken from the provider.
 */
public final class AuthorizeESignatureServiceFactory implements Factory<AuthorizeESignatureService> {
  private final ServiceFactory module;

  private final Provider<Retrofit> retrofitProvider;

  public AuthorizeESignatureServiceFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static AuthorizeESignatureServiceFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new AuthorizeESignatureServiceFactory(module, retrofitProvider);
  }

  /**
   * Also usable without a factory instance. The not-null check turns a null from the module into a
   * NullPointerException.
   */
  public static AuthorizeESignatureService provide(ServiceFactory instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.createAuthorizeESignatureService(retrofit));
  }

  @Override
  public AuthorizeESignatureService get() {
    // The provider is consulted on every call rather than once in the constructor.
    return provide(module, retrofitProvider.get());
  }
}
