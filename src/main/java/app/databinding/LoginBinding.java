/*
 * Holds the views of a login screen: a continue button, app bar, loader, content frame, general
 * message area, login type selector, title and subtitle texts, a WebView, a scroll view and an
 * icon. It also keeps a LoginViewModel reference for subclasses. The constructor stores each view
 * it receives and adds no behavior. The public final fields give callers direct access to every
 * view.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.login3.LoginViewModel;
import lv.bite.manabite.customviews.DefaultButton;
import lv.bite.manabite.customviews.DefaultLoader;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;
import lv.bite.manabite.features.login.logintypeselector.LoginTypeSelector;

public abstract class LoginBinding
        extends ViewDataBinding {

    public final DefaultButton continueButton;
    public final DefaultAppBar appBar;
    public final DefaultLoader loader;
    public final FrameLayout contentLayout;
    public final GeneralMessageLayout messageLayout;
    public final LoginTypeSelector typeSelector;
    public final TextView titleText;
    public final WebView webView;
    public final ScrollView scrollView;
    public final ImageView iconImage;
    public final TextView subtitleText;
    /**
     * Protected and never assigned in this class, so it stays null unless subclass code sets it.
     */
    protected LoginViewModel viewModel;

    /**
     * Each argument goes to the field of the same name, so argument order decides which view lands
     * where. localFieldCount tells the base class how many observable slots will be used.
     */
    protected LoginBinding(Object bindingComponent, View root, int localFieldCount, DefaultButton continueButton, DefaultAppBar appBar, DefaultLoader loader, FrameLayout contentLayout, GeneralMessageLayout messageLayout, LoginTypeSelector typeSelector, TextView titleText, WebView webView, ScrollView scrollView, ImageView iconImage, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.continueButton = continueButton;
        this.appBar = appBar;
        this.loader = loader;
        this.contentLayout = contentLayout;
        this.messageLayout = messageLayout;
        this.typeSelector = typeSelector;
        this.titleText = titleText;
        this.webView = webView;
        this.scrollView = scrollView;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
    }
}
