/*
 * Holds the views of a layout built around a WebView: an app bar, title, primary, secondary and
 * tertiary texts, two icons, top and bottom guidelines and a ConstraintLayout container. It also
 * declares a bindable PaymentSettingsViewModel slot, mViewModel. The constructor forwards the
 * component, root and local field count to ViewDataBinding, then stores each view in a final field
 * that a subclass fills.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import payment2.PaymentSettingsViewModel;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;

public abstract class WebViewBinding extends ViewDataBinding {
    @NonNull
    public final DefaultAppBar appBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final WebView webView;
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView tertiaryText;
    @Bindable
    protected PaymentSettingsViewModel mViewModel;

    /**
     * Five parameters are TextViews and two are Guidelines, so the argument order alone decides
     * which view lands in which field.
     */
    protected WebViewBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
            , DefaultAppBar appBar, TextView titleText, ConstraintLayout container
            , WebView webView, Guideline topGuideline, Guideline bottomGuideline
            , ImageView firstIcon, ImageView secondIcon, TextView primaryText
            , TextView secondaryText, TextView tertiaryText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.titleText = titleText;
        this.container = container;
        this.webView = webView;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }
}
