/*
 * Abstract binding for a screen that shows web content under an app bar, with title and subtitle
 * texts, a container frame, a general message layout, a WebView, a loader and an image view. It
 * adds no logic beyond storing each view given to the constructor, and it keeps a
 * BanklinkAuthorizeViewModel slot that only subclasses can set.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.banklink2.BanklinkAuthorizeViewModel;
import lv.bite.manabite.customviews.DefaultLoader;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;

public abstract class WebContentBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final DefaultAppBar appBar;
    public final FrameLayout container;
    public final GeneralMessageLayout generalMessage;
    public final WebView webView;
    public final DefaultLoader loader;
    public final ImageView imageView;
    /**
     * Never assigned here, so it stays null until a subclass sets it.
     */
    protected BanklinkAuthorizeViewModel viewModel;

    /**
     * Passes its first three arguments to ViewDataBinding and stores the eight views unchanged.
     */
    protected WebContentBinding(Object obj, View view, int i, TextView titleText, TextView subtitleText, DefaultAppBar defaultAppBar, FrameLayout frameLayout, GeneralMessageLayout generalMessageLayout, WebView webView, DefaultLoader defaultLoader, ImageView imageView) {
        super(obj, view, i);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.appBar = defaultAppBar;
        this.container = frameLayout;
        this.generalMessage = generalMessageLayout;
        this.webView = webView;
        this.loader = defaultLoader;
        this.imageView = imageView;
    }
}
