package app.injection4;

import androidx.lifecycle.h0_2;

import lv.bite.manabite.base.BaseViewModelFragment;

public final class ViewModelFragmentInjector {
  /**
   * Sets the factory field directly, with no null check.
   */
  public static void injectViewModelFactory(BaseViewModelFragment instance,
      h0_2.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
