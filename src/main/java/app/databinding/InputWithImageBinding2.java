/*
 * Holds two image-decorated inputs and an error text for an email login form, set once in the
 * constructor. It also keeps a protected EmailLoginViewModel slot for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.emaillogin.EmailLoginViewModel;
import lv.bite.manabite.customviews.defaultinputwithimage.DefaultInputWithImage;

public abstract class InputWithImageBinding2 extends ViewDataBinding {

    public final DefaultInputWithImage firstInput;
    /**
     * errorText is a separate view from both inputs, so one message can serve either field.
     */
    public final TextView errorText;
    public final DefaultInputWithImage secondInput;
    protected EmailLoginViewModel viewModel;

    protected InputWithImageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            DefaultInputWithImage firstInput, DefaultInputWithImage secondInput, TextView errorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.errorText = errorText;
    }
}
