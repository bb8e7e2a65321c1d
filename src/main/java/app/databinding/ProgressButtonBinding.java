/*
 * Holds the views of a credit-limit card, made up of an action button, a progress bar and six text
 * views, along with the CreditLimitCollapsedViewModel variable for a generated subclass to bind;
 * view fields are final and set once.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.creditlimit2.CreditLimitCollapsedViewModel;
import lv.bite.manabite.customviews.DefaultButton;

public abstract class ProgressButtonBinding extends ViewDataBinding {
    public final TextView detailText;
    public final TextView statusText;
    public final DefaultButton actionButton;
    public final TextView footerText;
    public final TextView captionText;
    public final ProgressBar progressBar;
    public final TextView subtitleText;
    protected CreditLimitCollapsedViewModel viewModel;
    public final TextView titleText;

    /**
     * Text views map by position to title, subtitle, detail, caption and footer text, and the last
     * one, passed after the progress bar, becomes statusText.
     */
    protected ProgressButtonBinding(Object obj, View view, int i, DefaultButton defaultButton, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, ProgressBar progressBar2, TextView textView6) {
        super(obj, view, i);
        this.actionButton = defaultButton;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.detailText = textView3;
        this.captionText = textView4;
        this.footerText = textView5;
        this.progressBar = progressBar2;
        this.statusText = textView6;
    }
}
