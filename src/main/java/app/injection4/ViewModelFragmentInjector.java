/*
 * Stores the ViewModelProvider.Factory on a BaseViewModelFragment by direct field assignment, with
 * no null check.
 */
package app.injection4;

import androidx.lifecycle.ViewModelProvider;

import lv.bite.manabite.base.BaseViewModelFragment;

public final class ViewModelFragmentInjector {
  public static void injectViewModelFactory(BaseViewModelFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
