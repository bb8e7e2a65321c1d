/*
 * Supplies the Mapper from IntercomCredentialsResponse to IntercomCredentials by delegating to
 * IntercomModule.provideIntercomCredentialsMapper, which takes no inputs, and rejects a null
 * result.
 */
package app.intercom;

import credentialsapi.IntercomCredentialsResponse;
import mapper.Mapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntercomMapperFactory implements Factory<Mapper<IntercomCredentialsResponse, IntercomCredentials>> {
  private final IntercomModule module;

  public IntercomMapperFactory(IntercomModule module) {
    this.module = module;
  }

  @Override
  public Mapper<IntercomCredentialsResponse, IntercomCredentials> get() {
    return provideMapper(module);
  }

  public static IntercomMapperFactory create(IntercomModule module) {
    return new IntercomMapperFactory(module);
  }

  public static Mapper<IntercomCredentialsResponse, IntercomCredentials> provideMapper(
      IntercomModule module) {
    // Being static, this lets the mapper be obtained with only a module instance, without building
    // the factory.
    return Preconditions.checkNotNullFromProvides(module.provideIntercomCredentialsMapper());
  }
}
