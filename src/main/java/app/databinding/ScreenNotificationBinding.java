/*
 * Abstract holder for a screen with a heading, a fingerprint text and image, a cancel text, a
 * message layout and two guidelines, tied to a DisableFingerprintViewModel. A concrete binding
 * maps the views and hands them to the constructor, which only stores them, and the subclass sets
 * the protected @Bindable view model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.factories.fingerprint.DisableFingerprintViewModel;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;

public abstract class ScreenNotificationBinding extends ViewDataBinding {
    @NonNull
    public final Guideline firstGuideline;
    @NonNull
    public final Guideline secondGuideline;

    @NonNull
    public final GeneralMessageLayout generalMessageLayout;
    @NonNull
    public final ImageView fingerprintImage;

    @Bindable

    protected DisableFingerprintViewModel viewModel;
    @NonNull
    public final TextView cancelTextView;
    @NonNull
    public final TextView fingerprintTextView;
    @NonNull
    public final TextView headingTextView;

    /**
     * The parameter order differs from the field order, with the guidelines last. The three
     * TextViews are passed next to each other, so mixing their order still compiles but stores the
     * wrong views.
     */
    protected ScreenNotificationBinding(Object component, View view, int localFieldCount,
                                        GeneralMessageLayout generalMessageLayout,
                                        ImageView fingerprintImage, TextView cancelTextView,
                                        TextView fingerprintTextView, TextView headingTextView
            , Guideline firstGuideline, Guideline secondGuideline) {
        super(component, view, localFieldCount);

        this.generalMessageLayout = generalMessageLayout;
        this.fingerprintImage = fingerprintImage;

        this.cancelTextView = cancelTextView;
        this.fingerprintTextView = fingerprintTextView;
        this.headingTextView = headingTextView;

        this.firstGuideline = firstGuideline;
        this.secondGuideline = secondGuideline;
    }
}
