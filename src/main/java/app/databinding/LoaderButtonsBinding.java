/*
 * Abstract base for a dialog-style layout that holds title, message, subtitle and link texts, plus
 * primary, cancel and confirm buttons. It also holds a loader, a divider, a button barrier, and
 * content and footer containers. The constructor only stores the views a subclass passes to it. It
 * declares no view-model field, unlike the other binding bases here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LoaderButtonsBinding extends ViewDataBinding {

    public final lv.bite.manabite.customviews.DefaultButton primaryButton;
    public final Barrier buttonBarrier;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final TextView titleText;
    public final TextView messageText;
    public final TextView subtitleText;
    public final lv.bite.manabite.customviews.DefaultButton cancelButton;
    public final lv.bite.manabite.customviews.DefaultButton confirmButton;
    public final lv.bite.manabite.customviews.GreenLoaderProgressBar loader;
    public final TextView linkText;
    public final View divider;

    protected LoaderButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        lv.bite.manabite.customviews.DefaultButton primaryButton, Barrier buttonBarrier,
        ConstraintLayout contentLayout, ConstraintLayout footerLayout, TextView titleText,
        TextView messageText, TextView subtitleText,
        lv.bite.manabite.customviews.DefaultButton cancelButton,
        lv.bite.manabite.customviews.DefaultButton confirmButton,
        lv.bite.manabite.customviews.GreenLoaderProgressBar loader, TextView linkText, View divider) {
        // The local field count goes straight to ViewDataBinding, which sizes its tracking of
        // observed fields by it.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.buttonBarrier = buttonBarrier;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.messageText = messageText;
        this.subtitleText = subtitleText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.loader = loader;
        this.linkText = linkText;
        this.divider = divider;
    }
}
