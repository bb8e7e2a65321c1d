/*
 * Binds no views of its own; it only carries a TvServicesCollapsedViewModel slot and passes its
 * constructor arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.factory.core.TvServicesCollapsedViewModel;

public abstract class PlainBinding extends ViewDataBinding {

    // variables
    protected TvServicesCollapsedViewModel viewModel;

    protected PlainBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
