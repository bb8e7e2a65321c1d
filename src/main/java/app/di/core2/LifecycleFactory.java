/*
 * On each get it resolves one CustomerSupportQuadaLiaDetailsViewModel from its provider and hands
 * it to the module. The module's result is returned typed only as an androidx ViewModel.
 */
package app.di.core2;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the f0_2 binding, which is built by CustomerSupportQuadaLiaModule from
 * the details view model.
 */
public final class LifecycleFactory implements Factory<ViewModel> {
  private final CustomerSupportQuadaLiaModule module;

  private final Provider<CustomerSupportQuadaLiaDetailsViewModel> providerOfConfig;

  public LifecycleFactory(CustomerSupportQuadaLiaModule module,
      Provider<CustomerSupportQuadaLiaDetailsViewModel> providerOfConfig) {
    this.module = module;
    this.providerOfConfig = providerOfConfig;
  }

  @Override
  public ViewModel get() {
    return provideLifecycle(module, providerOfConfig.get());
  }

  public static LifecycleFactory create(CustomerSupportQuadaLiaModule module,
      Provider<CustomerSupportQuadaLiaDetailsViewModel> providerOfConfig) {
    return new LifecycleFactory(module, providerOfConfig);
  }

  public static ViewModel provideLifecycle(CustomerSupportQuadaLiaModule module,
      CustomerSupportQuadaLiaDetailsViewModel config) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get never receive null. Whether the returned object is the same view model that
    // was passed in is up to the module.
    return Preconditions.checkNotNullFromProvides(module.provideViewModelStoreOwner(config));
  }
}
