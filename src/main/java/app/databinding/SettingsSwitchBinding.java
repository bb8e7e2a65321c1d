/*
 * Abstract data binding for a credit limit settings layout: an action button, two constraint
 * Groups, seven text views, an icon, a progress bar and a DefaultSwitch. The constructor assigns
 * each parameter twice, once to a generic field and once to a descriptive alias. For example,
 * actionButton and checkLegalButton are the same object, as are switchView and autoUpdateSwitch. A
 * CreditLimitViewModel slot is kept for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.flow.CreditLimitViewModel;
import lv.bite.manabite.customviews.DefaultButton;
import lv.bite.manabite.customviews.defaultswitch.DefaultSwitch;

public abstract class SettingsSwitchBinding extends ViewDataBinding {

    protected SettingsSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DefaultButton actionButton, Group group1, TextView textView1, Group group2, TextView textView2,
            TextView textView3, TextView textView4, TextView textView5, ImageView icon, ProgressBar progressBar,
            TextView textView6, DefaultSwitch switchView, TextView textView7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.group1 = group1;
        this.textView1 = textView1;
        this.group2 = group2;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.icon = icon;
        this.progressBar = progressBar;
        this.textView6 = textView6;
        this.switchView = switchView;
        this.textView7 = textView7;
        // The aliases are filled from the same parameters after the generic fields, so callers may
        // use either name. All fields are final, so the two names cannot drift apart after
        // construction.
        this.checkLegalButton = actionButton;
        this.limitDetailsGroup = group1;
        this.legalText = textView1;
        this.legalInfoGroup = group2;
        this.amountLeftText = textView2;
        this.amountLimitText = textView3;
        this.amountUsedText = textView4;
        this.amountLeftLabelText = textView5;
        this.tooltipIcon = icon;
        this.limitProgress = progressBar;
        this.autoUpdateLabel = textView6;
        this.autoUpdateSwitch = switchView;
        this.titleText = textView7;
    }

    /*
     * The same views under the names the credit limit binding uses, in the constructor's order.
     */
    public final DefaultButton checkLegalButton;
    /**
     * limitDetailsGroup and legalInfoGroup are ConstraintLayout Groups; changing a group's
     * visibility changes every view the layout assigns to it.
     */
    public final Group limitDetailsGroup;
    public final TextView legalText;
    public final Group legalInfoGroup;
    public final TextView amountLeftText;
    public final TextView amountLimitText;
    public final TextView amountUsedText;
    public final TextView amountLeftLabelText;
    public final ImageView tooltipIcon;
    public final ProgressBar limitProgress;
    public final TextView autoUpdateLabel;
    public final DefaultSwitch autoUpdateSwitch;
    public final TextView titleText;
    /**
     * Generic names for the same views, in the same order as the aliases above.
     */
    public final DefaultButton actionButton;

    public final Group group1;

    public final TextView textView1;

    public final Group group2;

    public final TextView textView2;

    public final TextView textView3;

    public final TextView textView4;

    public final TextView textView5;

    public final ImageView icon;

    public final ProgressBar progressBar;

    public final TextView textView6;

    public final DefaultSwitch switchView;

    public final TextView textView7;

    /**
     * Unset in this class; subclasses bind through it.
     */
    protected CreditLimitViewModel viewModel;

}
