/*
 * Abstract holder for the welcome language screen: two buttons, a message layout, two radio
 * buttons in a language radio group, two pagers and a guideline. A WelcomeViewModel is set by the
 * concrete subclass through the protected @Bindable field. Some views are stored twice, once under
 * their layout name and once under a second name. The constructor assigns both fields of each pair
 * from the same argument, so a pair always holds the same reference.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import welcome.WelcomeViewModel;
import lv.bite.manabite.customviews.DefaultButton;
import lv.bite.manabite.customviews.FixedTransformerViewPager;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;
import lv.bite.manabite.features.welcome.welcomelanguageradiogroup.WelcomeLanguageRadioGroup;

public abstract class WelcomeLanguageBinding extends ViewDataBinding {
    @NonNull
    public final DefaultButton continueButton;

    @NonNull
    public final FixedTransformerViewPager firstPager;

    @NonNull
    public final GeneralMessageLayout generalMessage;

    @Bindable
    protected WelcomeViewModel viewModel;

    @NonNull
    public final Guideline guideline;
    @NonNull
    public final WelcomeLanguageRadioGroup languageRadioGroup;

    @NonNull
    public final RadioButton firstRadioButton;
    @NonNull
    public final RadioButton secondRadioButton;

    @NonNull
    public final FixedTransformerViewPager secondPager;

    @NonNull
    public final DefaultButton skipButton;

    /**
     * The same views under the names the welcome binding reads them by: the continue button logs
     * in, the skip button registers, and the radio buttons are Latvian and Russian.
     */
    @NonNull
    public final DefaultButton loginButton;
    @NonNull
    public final DefaultButton registerButton;
    @NonNull
    public final GeneralMessageLayout generalMessageLayout;
    @NonNull
    public final RadioButton latvianRadioButton;
    @NonNull
    public final RadioButton russianRadioButton;
    @NonNull
    public final FixedTransformerViewPager textsViewPager;

    /**
     * The parameter order differs from the field order. The two radio buttons share a type and so
     * do the two pagers, so swapping either pair still compiles but mislabels the views, and their
     * second names would follow the mistake.
     */
    protected WelcomeLanguageBinding(Object component, View view, int localFieldCount, DefaultButton continueButton,
                                    GeneralMessageLayout generalMessage,
                                     RadioButton firstRadioButton,
                                     RadioButton secondRadioButton,
                                     WelcomeLanguageRadioGroup languageRadioGroup,
                                     FixedTransformerViewPager firstPager,
                                     FixedTransformerViewPager secondPager,
                                     DefaultButton skipButton,
                                     Guideline guideline) {
        super(component, view, localFieldCount);
        this.continueButton = continueButton;
        this.generalMessage = generalMessage;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
        this.languageRadioGroup = languageRadioGroup;
        this.firstPager = firstPager;
        this.secondPager = secondPager;
        this.skipButton = skipButton;
        this.guideline = guideline;
        // Because each pair shares one reference, a listener set through either name reaches the
        // same view. textsViewPager is the second pager, while firstPager, the radio group and the
        // guideline have no second name.
        this.loginButton = continueButton;
        this.registerButton = skipButton;
        this.generalMessageLayout = generalMessage;
        this.latvianRadioButton = firstRadioButton;
        this.russianRadioButton = secondRadioButton;
        this.textsViewPager = secondPager;
    }
}
