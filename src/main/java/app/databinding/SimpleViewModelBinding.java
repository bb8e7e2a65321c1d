/*
 * A binding with no view references and only a protected CustomerSupportQuadaLiaMapViewModel slot.
 * The constructor passes its arguments straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.di.viewmodel.CustomerSupportQuadaLiaMapViewModel;

public abstract class SimpleViewModelBinding extends ViewDataBinding {
  protected CustomerSupportQuadaLiaMapViewModel viewModel;

  protected SimpleViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
