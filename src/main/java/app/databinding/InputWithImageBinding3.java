/*
 * Holds the views of a two-input form: two image-backed inputs and a text view between them. It
 * also keeps an IdentificationZenraVanViewModel reference for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import billing.IdentificationZenraVanViewModel;
import lv.bite.manabite.customviews.defaultinputwithimage.DefaultInputWithImage;

public abstract class InputWithImageBinding3
        extends ViewDataBinding {

    public final DefaultInputWithImage firstInput;
    public final TextView inputText;
    public final DefaultInputWithImage secondInput;
    /**
     * Protected and never assigned in this class, so it stays null unless subclass code sets it.
     */
    protected IdentificationZenraVanViewModel viewModel;

    protected InputWithImageBinding3(Object bindingComponent, View root, int localFieldCount, DefaultInputWithImage firstInput, TextView inputText, DefaultInputWithImage secondInput) {
        super(bindingComponent, root, localFieldCount);
        this.firstInput = firstInput;
        this.inputText = inputText;
        this.secondInput = secondInput;
    }
}
