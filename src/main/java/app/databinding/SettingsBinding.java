/*
 * Holds the views of a screen with an app bar, a general message area, two buttons with images,
 * three labels, a divider, an arrow and a separator. It also keeps a SocialNetworksViewModel
 * reference for subclasses. The constructor only stores the views it receives; it locates none and
 * binds no data.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.inject.core.SocialNetworksViewModel;
import lv.bite.manabite.customviews.DefaultButton;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;

public abstract class SettingsBinding
        extends ViewDataBinding {

    public final DefaultAppBar appBar;
    public final GeneralMessageLayout messageLayout;
    public final DefaultButton primaryButton;
    public final DefaultButton secondaryButton;
    public final ImageView primaryImage;
    public final ImageView secondaryImage;
    public final TextView labelText1;
    public final TextView labelText2;
    public final TextView labelText3;
    public final View divider;
    public final ImageView arrowImage;
    public final View separator;
    /**
     * Protected and never assigned in this class, so it stays null unless subclass code sets it.
     */
    protected SocialNetworksViewModel viewModel;

    /**
     * Each argument goes to the field of the same name, so argument order decides which view lands
     * where. localFieldCount tells the base class how many observable slots will be used.
     */
    protected SettingsBinding(Object bindingComponent, View root, int localFieldCount, DefaultAppBar appBar, GeneralMessageLayout messageLayout, DefaultButton primaryButton, DefaultButton secondaryButton, ImageView primaryImage, ImageView secondaryImage, TextView labelText1, TextView labelText2, TextView labelText3, View divider, ImageView arrowImage, View separator) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.messageLayout = messageLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.divider = divider;
        this.arrowImage = arrowImage;
        this.separator = separator;
    }
}
