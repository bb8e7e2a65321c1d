/*
 * Keeps typed references to every view of a form screen: an app bar, primary and secondary
 * buttons, an input with an image, title, subtitle, error, caption and hint texts, a message
 * layout, an icon, and content and footer containers. It also declares a bindable
 * ForgotPasswordViewModel slot, mViewModel, for subclasses to fill. The constructor passes the
 * binding component, root and local field count up to ViewDataBinding first, then stores each view
 * in a final field, so the references cannot change after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.factory.auth.ForgotPasswordViewModel;
import lv.bite.manabite.customviews.DefaultButton;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.defaultinputwithimage.DefaultInputWithImage;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;

public abstract class FormLayoutBinding extends ViewDataBinding {
    @NonNull
    public final DefaultAppBar appBar;
    @NonNull
    public final DefaultButton primaryButton;
    @NonNull
    public final DefaultButton secondaryButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final DefaultInputWithImage inputWithImage;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final GeneralMessageLayout messageLayout;
    @NonNull
    public final ImageView iconImage;
    @Bindable
    protected ForgotPasswordViewModel mViewModel;

    /**
     * Parameter order must match what a subclass passes. Several parameters share a type (six
     * TextViews, two buttons, two ConstraintLayouts), so swapping two of them would still compile
     * but would wire the wrong views.
     */
    protected FormLayoutBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
            , DefaultAppBar appBar, DefaultButton primaryButton, DefaultButton secondaryButton
            , TextView titleText, DefaultInputWithImage inputWithImage, ConstraintLayout contentLayout
            , ConstraintLayout footerLayout, TextView subtitleText, TextView errorText
            , TextView captionText, TextView hintText, GeneralMessageLayout messageLayout
            , ImageView iconImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.inputWithImage = inputWithImage;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.subtitleText = subtitleText;
        this.errorText = errorText;
        this.captionText = captionText;
        this.hintText = hintText;
        this.messageLayout = messageLayout;
        this.iconImage = iconImage;
    }
}
