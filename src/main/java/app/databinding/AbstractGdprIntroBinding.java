/*
 * Holds the view references and the GdprViewModel variable for the GDPR intro layout; a concrete
 * subclass such as GdprIntroBinding passes the views in from its mapped array and assigns
 * viewModel through its own setter. Every view field is final, so the set of views is fixed once
 * the binding is built.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.gdpr2.GdprViewModel;
import lv.bite.manabite.customviews.DefaultButton;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;

public abstract class AbstractGdprIntroBinding extends ViewDataBinding {
    public final TextView headingText;
    public final Guideline guideline;
    public final GeneralMessageLayout generalMessage;
    public final AppCompatImageView introImage;
    protected GdprViewModel viewModel;
    public final TextView secondText;
    public final TextView introText;
    public final DefaultButton reviewButton;

    /**
     * Parameter order differs from field order: the first text view becomes secondText, the second
     * introText and the third headingText, so callers must pass them in exactly that order.
     */
    protected AbstractGdprIntroBinding(Object obj, View view, int i, TextView textView, TextView textView2, GeneralMessageLayout generalMessageLayout, TextView textView3, Guideline guideline2, DefaultButton defaultButton, AppCompatImageView appCompatImageView) {
        super(obj, view, i);
        this.secondText = textView;
        this.introText = textView2;
        this.generalMessage = generalMessageLayout;
        this.headingText = textView3;
        this.guideline = guideline2;
        this.reviewButton = defaultButton;
        this.introImage = appCompatImageView;
    }
}
