/*
 * Base binding for a pair of inputs with an error text, and a SignatureLoginViewModel reference
 * left for subclasses to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TwoInputBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.TextView errorView;
    @androidx.annotation.NonNull
    public final lv.bite.manabite.customviews.defaultinputwithimage.DefaultInputWithImage firstInput;
    @androidx.annotation.NonNull
    public final lv.bite.manabite.customviews.defaultinputwithimage.DefaultInputWithImage secondInput;
    // variables
    protected esignature2.SignatureLoginViewModel viewModel;

    /**
     * The parameter order (firstInput, secondInput, errorView) differs from the field order, so
     * subclasses must pass views in this order.
     */
    protected TwoInputBinding(Object bindingComponent, View root, int localFieldCount, lv.bite.manabite.customviews.defaultinputwithimage.DefaultInputWithImage firstInput
            , lv.bite.manabite.customviews.defaultinputwithimage.DefaultInputWithImage secondInput
            , android.widget.TextView errorView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.errorView = errorView;
    }
}
