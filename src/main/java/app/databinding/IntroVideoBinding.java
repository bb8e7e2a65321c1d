package app.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import pin.PinViewModel;
import lv.bite.manabite.customviews.DefaultButton;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;

/**
 * Holds the views of the intro video layout, the video TextureView among them, and the
 * PinViewModel bound to it.
 */
public abstract class IntroVideoBinding extends ViewDataBinding {

    /**
     * Parameters go straight into the fields with the same names, so a change to the parameter
     * order must match both the subclass call and this list, or views get swapped without a
     * compile error where the types agree.
     */
    protected IntroVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            GeneralMessageLayout generalMessage, ImageView imageView1, ImageView imageView2, ImageView imageView3,
            ImageView imageView4, ImageView imageView5, ImageView imageView6, TextView textView1, TextView textView2,
            TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7,
            TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextureView videoTexture,
            DefaultButton continueButton, Group group1, Group group2, ImageView imageView7, ImageView imageView8,
            ImageView imageView9, ImageView imageView10, TextView textView12, TextView textView13, TextView textView14,
            TextView textView15) {
        super(_bindingComponent, _root, _localFieldCount);
        this.generalMessage = generalMessage;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.videoTexture = videoTexture;
        this.continueButton = continueButton;
        this.group1 = group1;
        this.group2 = group2;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.imageView10 = imageView10;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
    }
    public final GeneralMessageLayout generalMessage;

    public final ImageView imageView1;

    public final ImageView imageView2;

    public final ImageView imageView3;

    public final ImageView imageView4;

    public final ImageView imageView5;

    public final ImageView imageView6;

    public final TextView textView1;

    public final TextView textView10;

    public final TextView textView11;

    public final TextView textView2;

    public final TextView textView3;

    public final TextView textView4;

    public final TextView textView5;

    public final TextView textView6;

    public final TextView textView7;

    public final TextView textView8;

    public final TextView textView9;

    public final TextureView videoTexture;

    public final DefaultButton continueButton;

    public final Group group1;

    public final Group group2;

    public final ImageView imageView7;

    public final ImageView imageView8;

    public final ImageView imageView9;

    public final ImageView imageView10;

    public final TextView textView12;

    public final TextView textView13;

    public final TextView textView14;

    public final TextView textView15;

    /**
     * Set by the subclass; null until a view model is bound.
     */
    protected PinViewModel viewModel;

}
