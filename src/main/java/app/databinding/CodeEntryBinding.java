/*
 * Holds the views of a code-entry screen and the CodeValidationViewModel variable for a generated
 * subclass to bind. Every view field is final and assigned once in the constructor, while
 * viewModel stays protected so the subclass's setter can assign it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.di.core.CodeValidationViewModel;
import lv.bite.manabite.customviews.DefaultLoader;
import lv.bite.manabite.customviews.codeview.CodeView;
import lv.bite.manabite.customviews.defaultappbar.DefaultAppBar;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;

public abstract class CodeEntryBinding extends ViewDataBinding {
    public final TextView titleText;
    public final DefaultLoader loader;
    public final TextView subtitleText;
    public final CodeView codeView;
    protected CodeValidationViewModel viewModel;
    public final ImageView iconView;
    public final TextView errorText;
    public final GeneralMessageLayout generalMessage;
    public final DefaultAppBar appBar;

    /**
     * Text views map by position: the first becomes titleText, the second subtitleText, and the
     * third, passed after the image view, becomes errorText.
     */
    protected CodeEntryBinding(Object obj, View view, int i, DefaultAppBar defaultAppBar, DefaultLoader defaultLoader, GeneralMessageLayout generalMessageLayout, CodeView codeView2, TextView textView, TextView textView2, ImageView imageView, TextView textView3) {
        super(obj, view, i);
        this.appBar = defaultAppBar;
        this.loader = defaultLoader;
        this.generalMessage = generalMessageLayout;
        this.codeView = codeView2;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.iconView = imageView;
        this.errorText = textView3;
    }
}
