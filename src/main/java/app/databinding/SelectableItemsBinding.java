/*
 * Abstract base for a settings screen binding. It holds the views a subclass supplies: an app bar,
 * a loader, a message layout, seven SelectableItemWithImage rows, two guidelines and an image
 * view. It also holds a SettingsViewModel for the subclass to set and bind. Only the constructor
 * assigns the view fields, which are final.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import lv.bite.manabite.customviews.DefaultLoader;
import lv.bite.manabite.customviews.SelectableItemWithImage;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;
import app.settings.di.SettingsViewModel;

public abstract class SelectableItemsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Guideline endGuideline;
    // variables
    protected SettingsViewModel viewModel;

    /**
     * The int is passed to ViewDataBinding as the count of fields the subclass observes. Arguments
     * are positional and seven share one type, so swapping two SelectableItemWithImage arguments
     * still compiles but stores the rows under the wrong names.
     */
    protected SelectableItemsBinding(Object bindingComponent, View root, int index
        , DefaultAppBar appBar
        , DefaultLoader loader
        , GeneralMessageLayout generalMessageLayout
        , SelectableItemWithImage appSettingsItem
        , SelectableItemWithImage fullVersionLinkItem
        , SelectableItemWithImage gdprSettingsItem
        , SelectableItemWithImage logoutItem
        , SelectableItemWithImage passphraseItem
        , SelectableItemWithImage paymentSettingsItem
        , SelectableItemWithImage profileSettingsItem
        , Guideline startGuideline
        , Guideline endGuideline
        , ImageView imageView
        ) {
        super(bindingComponent, root, index);
        this.appBar = appBar;
        this.loader = loader;
        this.generalMessageLayout = generalMessageLayout;
        this.appSettingsItem = appSettingsItem;
        this.fullVersionLinkItem = fullVersionLinkItem;
        this.gdprSettingsItem = gdprSettingsItem;
        this.logoutItem = logoutItem;
        this.passphraseItem = passphraseItem;
        this.paymentSettingsItem = paymentSettingsItem;
        this.profileSettingsItem = profileSettingsItem;
        // Both guidelines have the same type, so keeping start and end apart also depends only on
        // argument order.
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.imageView = imageView;
    }
    public final DefaultAppBar appBar;
    public final DefaultLoader loader;
    public final GeneralMessageLayout generalMessageLayout;
    public final SelectableItemWithImage appSettingsItem;
    public final SelectableItemWithImage fullVersionLinkItem;
    public final SelectableItemWithImage gdprSettingsItem;
    public final SelectableItemWithImage logoutItem;
    public final SelectableItemWithImage passphraseItem;
    public final SelectableItemWithImage paymentSettingsItem;
    public final SelectableItemWithImage profileSettingsItem;
    public final Guideline startGuideline;
    public final ImageView imageView;

}
