/*
 * Base binding for the register verification layout. It holds the scroll and frame containers, app
 * bar, button, loader, message layout, type selector, title, web view, image and an extra text
 * view, plus a RegisterVerificationViewModel reference for subclasses to bind. The views are
 * handed in by position and stored under longer field names.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.register.verification.RegisterVerificationViewModel;

public abstract class WebPageBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.ScrollView scrollView;
    @androidx.annotation.NonNull
    public final lv.bite.manabite.customviews.DefaultButton registerButton;
    @androidx.annotation.NonNull
    public final lv.bite.manabite.customviews.defaultappbar.DefaultAppBar registerTitleAppBar;
    @androidx.annotation.NonNull
    public final lv.bite.manabite.customviews.DefaultLoader registerVerificationLoader;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout frame;
    @androidx.annotation.NonNull
    public final lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout registerVerificationMessageLayout;
    @androidx.annotation.NonNull
    public final lv.bite.manabite.features.register.registerverification.registerverificationtypeselector.RegisterVerificationTypeSelector registerVerificationTypeSelector;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleView;
    @androidx.annotation.NonNull
    public final android.webkit.WebView webView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView;
    @androidx.annotation.NonNull
    public final android.widget.TextView registerVerificationTvAlreadyHaveAccount;
    // variables
    protected RegisterVerificationViewModel viewModel;

    /**
     * Parameter names differ from field names: button becomes registerButton, appBar becomes
     * registerTitleAppBar, loader becomes registerVerificationLoader, generalMessage becomes
     * registerVerificationMessageLayout, verificationSelector becomes
     * registerVerificationTypeSelector and messageView becomes
     * registerVerificationTvAlreadyHaveAccount. Subclasses must keep this positional order.
     */
    protected WebPageBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ScrollView scrollView
            , lv.bite.manabite.customviews.DefaultButton button
            , lv.bite.manabite.customviews.defaultappbar.DefaultAppBar appBar
            , lv.bite.manabite.customviews.DefaultLoader loader
            , android.widget.FrameLayout frame
            , lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout generalMessage
            , lv.bite.manabite.features.register.registerverification.registerverificationtypeselector.RegisterVerificationTypeSelector verificationSelector
            , android.widget.TextView titleView
            , android.webkit.WebView webView
            , android.widget.ImageView imageView
            , android.widget.TextView messageView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
        this.registerButton = button;
        this.registerTitleAppBar = appBar;
        this.registerVerificationLoader = loader;
        this.frame = frame;
        this.registerVerificationMessageLayout = generalMessage;
        this.registerVerificationTypeSelector = verificationSelector;
        this.titleView = titleView;
        this.webView = webView;
        this.imageView = imageView;
        this.registerVerificationTvAlreadyHaveAccount = messageView;
    }
}
