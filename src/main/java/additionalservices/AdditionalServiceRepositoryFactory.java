/*
 * Supplies the Mapper from NetworkResponse to AdditionalService that the module's
 * provideServiceMapper creates; the binding carries Repository names, but its value is that
 * mapper, and get() depends only on the module.
 */
package additionalservices;

import mapper.Mapper;

import network.NetworkResponse;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AdditionalServiceRepositoryFactory implements Factory<Mapper<NetworkResponse, AdditionalService>> {
  private final AdditionalServiceModule module;

  public AdditionalServiceRepositoryFactory(AdditionalServiceModule module) {
    this.module = module;
  }

  @Override
  public Mapper<NetworkResponse, AdditionalService> get() {
    return provideAdditionalServiceRepository(module);
  }

  public static AdditionalServiceRepositoryFactory create(AdditionalServiceModule module) {
    return new AdditionalServiceRepositoryFactory(module);
  }

  public static Mapper<NetworkResponse, AdditionalService> provideAdditionalServiceRepository(
      AdditionalServiceModule instance) {
    // Rejects a null mapper with NullPointerException; each call returns whatever
    // provideServiceMapper returns, new or shared.
    return Preconditions.checkNotNull(instance.provideServiceMapper());
  }
}
