/*
 * Base binding for a labelled input layout. It holds two input views and a label, plus a view
 * model reference that subclasses fill and bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.registerverify.RegisterVerificationZenraVanViewModel;

public abstract class InputWithLabelBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final lv.bite.manabite.customviews.defaultinputwithimage.DefaultInputWithImage input;
    @androidx.annotation.NonNull
    public final android.widget.TextView labelView;
    @androidx.annotation.NonNull
    public final lv.bite.manabite.customviews.defaultinputwithimage.DefaultInputWithImage secondInput;
    // variables
    protected RegisterVerificationZenraVanViewModel viewModel;

    /**
     * localFieldCount tells ViewDataBinding how many observed fields the subclass registers; the
     * views arrive already resolved from the subclass.
     */
    protected InputWithLabelBinding(Object bindingComponent, View root, int localFieldCount, lv.bite.manabite.customviews.defaultinputwithimage.DefaultInputWithImage input
            , android.widget.TextView labelView
            , lv.bite.manabite.customviews.defaultinputwithimage.DefaultInputWithImage secondInput
    ) {
        super(bindingComponent, root, localFieldCount);
        this.input = input;
        this.labelView = labelView;
        this.secondInput = secondInput;
    }
}
