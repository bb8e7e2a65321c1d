package app.inject.core;

import androidx.lifecycle.f0_2;

import se.g_2;

import se.d_2;

import xf.a_2;

/**
 * Supplies the f0_2 view for a SocialNetworksViewModel by way of the module's asViewModel.
 */
public final class StoreOwnerFactory implements d_2<f0_2> {
  private final SocialNetworksViewModelProvider dependencyModule;

  private final a_2<SocialNetworksViewModel> stateProvider;

  public StoreOwnerFactory(SocialNetworksViewModelProvider dependencyModule,
      a_2<SocialNetworksViewModel> stateProvider) {
    this.dependencyModule = dependencyModule;
    this.stateProvider = stateProvider;
  }

  public static StoreOwnerFactory create(SocialNetworksViewModelProvider dependencyModule,
      a_2<SocialNetworksViewModel> stateProvider) {
    return new StoreOwnerFactory(dependencyModule, stateProvider);
  }

  /**
   * Whatever asViewModel returns passes through g_2.e before being handed out.
   */
  public static f0_2 provide(SocialNetworksViewModelProvider instance,
      SocialNetworksViewModel sessionState) {
    return g_2.e(instance.asViewModel(sessionState));
  }

  @Override
  public f0_2 get() {
    // The module instance is held directly, while the view model is fetched from its provider on
    // each call.
    return provide(dependencyModule, stateProvider.get());
  }
}
