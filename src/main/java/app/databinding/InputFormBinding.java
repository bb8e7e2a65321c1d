/*
 * Abstract base for a password-change form binding that holds views a subclass passes to its
 * constructor, which only stores them. Those views are three image-decorated inputs, a hint text,
 * a password-strength view, an app bar, a general-message layout and a logo.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.inject.ChangePasswordViewModel;
import lv.bite.manabite.customviews.PasswordStrengthLayout;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.defaultinputwithimage.DefaultInputWithImage;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;

public abstract class InputFormBinding extends ViewDataBinding {

    /**
     * These public final view references are fixed at construction and never reassigned.
     */
    public final DefaultInputWithImage firstInput;
    public final DefaultInputWithImage secondInput;
    public final DefaultInputWithImage thirdInput;
    public final TextView hintText;
    public final PasswordStrengthLayout passwordStrength;
    public final DefaultAppBar appBar;
    public final GeneralMessageLayout generalMessage;
    public final ImageView logoImage;

    protected InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DefaultInputWithImage firstInput, DefaultInputWithImage secondInput,
        DefaultInputWithImage thirdInput, TextView hintText, PasswordStrengthLayout passwordStrength,
        DefaultAppBar appBar, GeneralMessageLayout generalMessage, ImageView logoImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.hintText = hintText;
        this.passwordStrength = passwordStrength;
        this.appBar = appBar;
        this.generalMessage = generalMessage;
        this.logoImage = logoImage;
    }

    /**
     * Declared after the constructor but still a plain protected field; it starts null and nothing
     * in this class assigns it.
     */
    protected ChangePasswordViewModel viewModel;
}
