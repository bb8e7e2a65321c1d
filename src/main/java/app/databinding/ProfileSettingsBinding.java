/*
 * Holds the views of a profile settings screen and the ProfileSettingsViewModel variable for a
 * generated subclass to bind. Those views are an app bar, a message layout, a save button, three
 * input fields, several texts, two images and a barrier. Each view field is final and assigned
 * once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.profile.ProfileSettingsViewModel;
import lv.bite.manabite.customviews.DefaultButton;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;
import lv.bite.manabite.features.settings.profilesettings.customviews.ProfileSettingsInput;

public abstract class ProfileSettingsBinding extends ViewDataBinding {
    public final ImageView avatarImage;
    public final ProfileSettingsInput firstInput;
    public final ProfileSettingsInput thirdInput;
    public final TextView labelText;
    public final Barrier barrier;
    public final DefaultButton saveButton;
    public final TextView valueText;
    public final TextView hintText;
    public final TextView titleText;
    public final DefaultAppBar appBar;
    public final ImageView editIcon;
    protected ProfileSettingsViewModel viewModel;
    public final ProfileSettingsInput secondInput;
    public final GeneralMessageLayout generalMessage;
    public final TextView subtitleText;
    public final ConstraintLayout rootLayout;

    /**
     * Arguments map by position: the first image view is avatarImage and the last is editIcon. The
     * three inputs become the first, second and third input in order. The five text views become
     * title, subtitle, label, value and hint text, with the barrier passed between the texts and
     * the edit icon.
     */
    protected ProfileSettingsBinding(Object obj, View view, int i, DefaultAppBar defaultAppBar, GeneralMessageLayout generalMessageLayout, DefaultButton defaultButton, ConstraintLayout constraintLayout, ImageView imageView, ProfileSettingsInput profileSettingsInput, ProfileSettingsInput profileSettingsInput2, ProfileSettingsInput profileSettingsInput3, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, Barrier barrier2, ImageView imageView2) {
        super(obj, view, i);
        this.appBar = defaultAppBar;
        this.generalMessage = generalMessageLayout;
        this.saveButton = defaultButton;
        this.rootLayout = constraintLayout;
        this.avatarImage = imageView;
        this.firstInput = profileSettingsInput;
        this.secondInput = profileSettingsInput2;
        this.thirdInput = profileSettingsInput3;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.labelText = textView3;
        this.valueText = textView4;
        this.hintText = textView5;
        this.barrier = barrier2;
        this.editIcon = imageView2;
    }
}
