/*
 * Stores the ViewModelProvider.Factory on a BaseViewModelActivity by direct field assignment, with
 * no null check.
 */
package app.injection4;

import androidx.lifecycle.ViewModelProvider;

import lv.bite.manabite.base.BaseViewModelActivity;

public final class ViewModelActivityInjector {
  public static void injectViewModelFactory(BaseViewModelActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
