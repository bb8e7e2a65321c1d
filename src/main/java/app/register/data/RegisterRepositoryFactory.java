/*
 * Dagger factory that assembles RegisterRepository from a Logger, four registration-related
 * network services, the payload cache and the response mapper. Each get() resolves all seven
 * providers in constructor order and hands them to RegisterModule.provideRepository, which must
 * not return null. The cache and mapper types are the same ones produced by
 * RegisterPayloadStoreFactory and RegisterRemoteSourceFactory in this package.
 */
package app.register.data;

import lv.bite.manabite.network.services.limitedapi.register.email.EmailRegisterService;
import lv.bite.manabite.network.services.limitedapi.register.resend.ResendEmailVerificationService;
import lv.bite.manabite.network.services.limitedapi.register.social.SocialRegisterService;
import lv.bite.manabite.network.services.limitedapi.register.verifyemail.VerifyEmailService;

import retrofit2.Response;

import mapper.BiMapper;
import app.cache.SingleValueCache;
import app.register.model.SocialNetwork;
import registerresponse.EmailRegisterResponse;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import logging.Logger;
import javax.inject.Provider;

public final class RegisterRepositoryFactory implements Factory<RegisterRepository> {
  private final RegisterModule module;

  /**
   * Supplies the Logger passed to provideRepository as its first argument.
   */
  private final Provider<Logger> retrofitProvider;

  /**
   * The four service providers below are resolved one after another in get(). If any of them
   * throws, the build stops before the module is called.
   */
  private final Provider<EmailRegisterService> emailRegisterServiceProvider;

  private final Provider<SocialRegisterService> socialRegisterServiceProvider;

  private final Provider<ResendEmailVerificationService> resendEmailServiceProvider;

  private final Provider<VerifyEmailService> verifyEmailServiceProvider;

  /**
   * The payload cache the repository receives. Its type is the app.cache SingleValueCache, the one
   * RegisterPayloadStoreFactory provides.
   */
  private final Provider<SingleValueCache<RegisterPayload>> storeProvider;

  /**
   * Mapper that turns a raw email-registration response plus the chosen SocialNetwork into a
   * payload the cache can hold.
   */
  private final Provider<BiMapper<Response<EmailRegisterResponse>, SocialNetwork, RegisterPayload>> remoteSourceProvider;

  public RegisterRepositoryFactory(RegisterModule module, Provider<Logger> retrofitProvider,
      Provider<EmailRegisterService> emailRegisterServiceProvider,
      Provider<SocialRegisterService> socialRegisterServiceProvider,
      Provider<ResendEmailVerificationService> resendEmailServiceProvider,
      Provider<VerifyEmailService> verifyEmailServiceProvider,
      Provider<SingleValueCache<RegisterPayload>> storeProvider,
      Provider<BiMapper<Response<EmailRegisterResponse>, SocialNetwork, RegisterPayload>> remoteSourceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.emailRegisterServiceProvider = emailRegisterServiceProvider;
    this.socialRegisterServiceProvider = socialRegisterServiceProvider;
    this.resendEmailServiceProvider = resendEmailServiceProvider;
    this.verifyEmailServiceProvider = verifyEmailServiceProvider;
    this.storeProvider = storeProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public RegisterRepository get() {
    // Providers are called left to right, so any side effects of looking them up always happen in
    // this fixed order.
    return provideRegisterRepository(module, retrofitProvider.get(), emailRegisterServiceProvider.get(), socialRegisterServiceProvider.get(), resendEmailServiceProvider.get(), verifyEmailServiceProvider.get(), storeProvider.get(), remoteSourceProvider.get());
  }

  public static RegisterRepositoryFactory create(RegisterModule module,
      Provider<Logger> retrofitProvider, Provider<EmailRegisterService> emailRegisterServiceProvider,
      Provider<SocialRegisterService> socialRegisterServiceProvider,
      Provider<ResendEmailVerificationService> resendEmailServiceProvider,
      Provider<VerifyEmailService> verifyEmailServiceProvider,
      Provider<SingleValueCache<RegisterPayload>> storeProvider,
      Provider<BiMapper<Response<EmailRegisterResponse>, SocialNetwork, RegisterPayload>> remoteSourceProvider) {
    return new RegisterRepositoryFactory(module, retrofitProvider, emailRegisterServiceProvider, socialRegisterServiceProvider, resendEmailServiceProvider, verifyEmailServiceProvider, storeProvider, remoteSourceProvider);
  }

  public static RegisterRepository provideRegisterRepository(RegisterModule instance,
      Logger retrofit, EmailRegisterService emailRegisterService,
      SocialRegisterService socialRegisterService,
      ResendEmailVerificationService resendEmailService, VerifyEmailService verifyEmailService,
      SingleValueCache<RegisterPayload> store,
      BiMapper<Response<EmailRegisterResponse>, SocialNetwork, RegisterPayload> remoteSource) {
    // Every collaborator is passed straight through, and a null repository from the module becomes
    // a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(retrofit, emailRegisterService, socialRegisterService, resendEmailService, verifyEmailService, store, remoteSource));
  }
}
