/*
 * Dagger factory for the BiMapper that combines a Retrofit response carrying EmailRegisterResponse
 * with a SocialNetwork into a RegisterPayload. The module builds the mapper with no inputs.
 */
package app.register.data;

import retrofit2.Response;

import mapper.BiMapper;
import app.register.model.SocialNetwork;
import registerresponse.EmailRegisterResponse;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class RegisterRemoteSourceFactory implements
    Factory<BiMapper<Response<EmailRegisterResponse>, SocialNetwork, RegisterPayload>> {
  private final RegisterModule module;

  public RegisterRemoteSourceFactory(RegisterModule module) {
    this.module = module;
  }

  @Override
  public BiMapper<Response<EmailRegisterResponse>, SocialNetwork, RegisterPayload> get() {
    return provideRemoteSource(module);
  }

  public static RegisterRemoteSourceFactory create(RegisterModule module) {
    return new RegisterRemoteSourceFactory(module);
  }

  public static BiMapper<Response<EmailRegisterResponse>, SocialNetwork, RegisterPayload> provideRemoteSource(
      RegisterModule instance) {
    // A null from provideMapper becomes a NullPointerException at provision time, not when the
    // mapper is first used.
    return Preconditions.checkNotNullFromProvides(instance.provideMapper());
  }
}
