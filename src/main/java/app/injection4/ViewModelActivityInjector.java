package app.injection4;

import androidx.lifecycle.h0_2;

import lv.bite.manabite.base.BaseViewModelActivity;

public final class ViewModelActivityInjector {
  /**
   * Sets the factory field directly, with no null check.
   */
  public static void injectViewModelFactory(BaseViewModelActivity instance, h0_2.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
