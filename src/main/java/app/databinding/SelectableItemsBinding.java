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

/**
 * Base binding for a settings screen with seven selectable items, bound to a SettingsViewModel.
 */
public abstract class SelectableItemsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Guideline endGuideline;
    // variables
    protected SettingsViewModel viewModel;

    protected SelectableItemsBinding(Object bindingComponent, View root, int index
        , DefaultAppBar appBar
        , DefaultLoader loader
        , GeneralMessageLayout messageLayout
        , SelectableItemWithImage item1
        , SelectableItemWithImage item2
        , SelectableItemWithImage item3
        , SelectableItemWithImage item4
        , SelectableItemWithImage item5
        , SelectableItemWithImage item6
        , SelectableItemWithImage item7
        , Guideline startGuideline
        , Guideline endGuideline
        , ImageView imageView
        ) {
        // Each view is stored as given; the subclass chooses which mapped slot fills each
        // parameter.
        super(bindingComponent, root, index);
        this.appBar = appBar;
        this.loader = loader;
        this.messageLayout = messageLayout;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
        this.item6 = item6;
        this.item7 = item7;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.imageView = imageView;
    }
    public final DefaultAppBar appBar;
    public final DefaultLoader loader;
    public final GeneralMessageLayout messageLayout;
    public final SelectableItemWithImage item1;
    public final SelectableItemWithImage item2;
    public final SelectableItemWithImage item3;
    public final SelectableItemWithImage item4;
    public final SelectableItemWithImage item5;
    public final SelectableItemWithImage item6;
    public final SelectableItemWithImage item7;
    public final Guideline startGuideline;
    public final ImageView imageView;

}
