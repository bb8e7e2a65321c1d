/*
 * Delegates to CustomerSupportRetailStoreModule: get calls provideResponseMapper, which asks the
 * module's createMapper for the mapper and checks the result before returning it.
 */
package app.quadalia;

import app.retail.GetQuadaLiaResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import mapper.Mapper;

/**
 * Supplies the mapper from the stores response to the stores the cache keeps.
 */
public final class QuadaLiaResponseMapperFactory implements Factory<Mapper<GetQuadaLiaResponse, List<CustomerSupportRetailStore>>> {
  /**
   * The module is fixed at construction and reused by every get.
   */
  private final CustomerSupportRetailStoreModule module;

  public QuadaLiaResponseMapperFactory(CustomerSupportRetailStoreModule module) {
    this.module = module;
  }

  @Override
  public Mapper<GetQuadaLiaResponse, List<CustomerSupportRetailStore>> get() {
    return provideResponseMapper(module);
  }

  public static QuadaLiaResponseMapperFactory create(CustomerSupportRetailStoreModule module) {
    return new QuadaLiaResponseMapperFactory(module);
  }

  public static Mapper<GetQuadaLiaResponse, List<CustomerSupportRetailStore>> provideResponseMapper(CustomerSupportRetailStoreModule module) {
    // checkNotNullFromProvides throws a NullPointerException if createMapper returns null;
    // createMapper is called again on every get.
    return Preconditions.checkNotNullFromProvides(module.createMapper());
  }
}
