/*
 * Holds the views of a screen with an app bar, a button, a loader, a general message area, an icon
 * and four text views, plus a VerifyEmailViewModel slot that subclasses fill and bind. The
 * constructor stores each view once in a final field, so callers reach the views directly without
 * lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.VerifyEmailViewModel;
import lv.bite.manabite.customviews.DefaultButton;
import lv.bite.manabite.customviews.DefaultLoader;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;

public abstract class ButtonScreenBinding extends ViewDataBinding {

    // views
    public final DefaultButton button;
    public final DefaultAppBar appBar;
    public final DefaultLoader loader;
    public final GeneralMessageLayout generalMessage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView descriptionText;
    public final ImageView icon;
    public final TextView footerText;

    // variables
    protected VerifyEmailViewModel viewModel;

    /**
     * Java requires the ViewDataBinding constructor to run before any view is stored.
     * localFieldCount tells the base class how many observable sources the subclass will track.
     * Subclasses pass the views positionally in this parameter order.
     */
    protected ButtonScreenBinding(Object bindingComponent, View root, int localFieldCount,
                                  DefaultButton button, DefaultAppBar appBar,
                                  DefaultLoader loader,
                                  GeneralMessageLayout generalMessage, TextView titleText,
                                  TextView subtitleText, TextView descriptionText, ImageView icon,
                                  TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.appBar = appBar;
        this.loader = loader;
        this.generalMessage = generalMessage;
        this.titleText = titleText;

        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.icon = icon;
        this.footerText = footerText;
    }


}
