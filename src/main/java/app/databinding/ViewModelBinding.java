/*
 * Holds only a VelbeNexCollapsedViewModel slot and no view fields; the constructor simply passes
 * its three arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.velbenex.VelbeNexCollapsedViewModel;

public abstract class ViewModelBinding extends ViewDataBinding {
  protected VelbeNexCollapsedViewModel mViewModel;

  protected ViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
