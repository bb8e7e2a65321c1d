/*
 * Exposes a SocialNetworksViewModel as a plain ViewModel by passing it through the module's
 * asViewModel method and rejecting a null result.
 */
package app.inject.core;

import androidx.lifecycle.ViewModel;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreOwnerFactory implements Factory<ViewModel> {
  /**
   * Module whose asViewModel method performs the conversion; it is fixed at construction.
   */
  private final SocialNetworksViewModelProvider dependencyModule;

  /**
   * Lazily supplies the SocialNetworksViewModel that is converted on each get.
   */
  private final Provider<SocialNetworksViewModel> stateProvider;

  public StoreOwnerFactory(SocialNetworksViewModelProvider dependencyModule,
      Provider<SocialNetworksViewModel> stateProvider) {
    this.dependencyModule = dependencyModule;
    this.stateProvider = stateProvider;
  }

  public static StoreOwnerFactory create(SocialNetworksViewModelProvider dependencyModule,
      Provider<SocialNetworksViewModel> stateProvider) {
    return new StoreOwnerFactory(dependencyModule, stateProvider);
  }

  public static ViewModel provide(SocialNetworksViewModelProvider instance,
      SocialNetworksViewModel sessionState) {
    // A null from asViewModel makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.asViewModel(sessionState));
  }

  @Override
  public ViewModel get() {
    // The view model provider is queried on every call, and the result is not cached here.
    return provide(dependencyModule, stateProvider.get());
  }
}
