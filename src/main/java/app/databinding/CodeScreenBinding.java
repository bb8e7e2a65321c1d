/*
 * Holds the views of a code-entry screen (app bar, loader, general message area, code input,
 * title, subtitle, icon and footer) as final fields, each set once in the constructor. It also
 * keeps a protected CodeVerificationViewModel slot that a concrete subclass binds to these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.di.session.CodeVerificationViewModel;
import lv.bite.manabite.customviews.DefaultLoader;
import lv.bite.manabite.customviews.codeview.CodeView;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;

public abstract class CodeScreenBinding extends ViewDataBinding {

    public final DefaultAppBar appBar;
    public final CodeView codeView;
    public final TextView footerText;
    public final ImageView iconImage;
    public final DefaultLoader loader;
    public final GeneralMessageLayout generalMessage;
    public final TextView subtitleText;
    public final TextView titleText;
    /**
     * The view model is protected and has no setter here, so only a subclass can assign it and
     * react to it.
     */
    protected CodeVerificationViewModel viewModel;

    protected CodeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DefaultAppBar appBar, DefaultLoader loader, GeneralMessageLayout generalMessage,
            CodeView codeView, TextView titleText, TextView subtitleText, ImageView iconImage,
            TextView footerText) {
        // The base class receives the component, root and observable-field count unchanged. The
        // remaining arguments are only stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.loader = loader;
        this.generalMessage = generalMessage;
        this.codeView = codeView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.footerText = footerText;
    }
}
