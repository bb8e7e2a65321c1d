/*
 * Holds the views of a registration screen as final fields, each set once in the constructor: app
 * bar, loader, scroll view with a content frame, general message area, logo, register type
 * selector, and the two labels offering login instead. The protected registerViewModel is the
 * variable a concrete subclass binds these views to.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.register.RegisterViewModel;
import lv.bite.manabite.customviews.DefaultLoader;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;
import lv.bite.manabite.features.register.registertypeselector.RegisterTypeSelector;

public abstract class RegisterScreenBinding extends ViewDataBinding {

    public final DefaultAppBar appBar;
    public final DefaultLoader loader;
    public final TextView alreadyHaveAccountLabel;
    public final FrameLayout contentFrame;
    public final GeneralMessageLayout generalMessage;
    public final TextView loginHereLabel;
    public final ImageView logoImage;
    public final RegisterTypeSelector registerTypeSelector;
    public final ScrollView scrollView;
    /**
     * Unlike the sibling bindings, this field is named registerViewModel, and subclasses read it
     * under that name.
     */
    protected RegisterViewModel registerViewModel;

    protected RegisterScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DefaultAppBar appBar, DefaultLoader loader, FrameLayout contentFrame,
            GeneralMessageLayout generalMessage, RegisterTypeSelector registerTypeSelector,
            ScrollView scrollView, TextView loginHereLabel, ImageView logoImage,
            TextView alreadyHaveAccountLabel) {
        // The constructor only stores views; no listener or value is applied until a subclass
        // binds.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.loader = loader;
        this.contentFrame = contentFrame;
        this.generalMessage = generalMessage;
        this.registerTypeSelector = registerTypeSelector;
        this.scrollView = scrollView;
        this.loginHereLabel = loginHereLabel;
        this.logoImage = logoImage;
        this.alreadyHaveAccountLabel = alreadyHaveAccountLabel;
    }
}
