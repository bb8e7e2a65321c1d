/*
 * Holds the views of a settings screen: an app bar, a loader, a message area, an expandable
 * language section, a fingerprint switch, two guidelines, two icons, a divider and three texts. It
 * also has an AppSettingsViewModel slot for subclasses. Each view is set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.settings.AppSettingsViewModel;
import lv.bite.manabite.customviews.DefaultExpandableLayout;
import lv.bite.manabite.customviews.DefaultLoader;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.defaultswitch.DefaultSwitch;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;

public abstract class ExpandableSwitchBinding extends ViewDataBinding {

    // views
    public final DefaultAppBar appBar;
    public final GeneralMessageLayout generalMessage;
    public final DefaultLoader loader;
    public final DefaultExpandableLayout languageExpandableLayout;
    public final DefaultSwitch fingerprintSwitch;
    public final View divider;
    /**
     * startGuideline and endGuideline are ConstraintLayout guidelines, which draw nothing and
     * serve only as constraint anchors.
     */
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final TextView titleText;
    public final TextView unlockTitleText;
    public final TextView valueText;

    // variables
    protected AppSettingsViewModel viewModel;

    /**
     * Order matters here: divider is taken after iconTwo, though its field is declared before the
     * guidelines. The two Guideline, two ImageView and three TextView parameters share types, so
     * swapping them compiles but binds the wrong view.
     */
    protected ExpandableSwitchBinding(Object bindingComponent, View root, int localFieldCount,
                                      DefaultAppBar appBar, GeneralMessageLayout generalMessage,
                                      DefaultLoader loader, DefaultExpandableLayout languageExpandableLayout, DefaultSwitch fingerprintSwitch,
                                      Guideline startGuideline, Guideline endGuideline, ImageView iconOne,
                                      ImageView iconTwo, View divider, TextView titleText, TextView unlockTitleText,
                                      TextView valueText) {
        super(bindingComponent, root, localFieldCount);

        this.appBar = appBar;
        this.generalMessage = generalMessage;
        this.loader = loader;
        this.languageExpandableLayout = languageExpandableLayout;
        this.fingerprintSwitch = fingerprintSwitch;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.divider = divider;
        this.titleText = titleText;
        this.unlockTitleText = unlockTitleText;
        this.valueText = valueText;
    }

}
