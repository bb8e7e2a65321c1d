/*
 * Abstract data binding for a screen that combines a video surface, a PIN pad and a success state.
 * It exposes a general message layout, a fingerprint button, four PIN dot images, a remove button,
 * ten digit keys, a TextureView, a continue button, two constraint Groups, a back button, and
 * several further images and texts. The constructor assigns every view it receives to the final
 * field of the same name after base class setup. A PinViewModel slot is kept for subclasses.
 */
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

public abstract class IntroVideoBinding extends ViewDataBinding {

    protected IntroVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            GeneralMessageLayout generalMessage, ImageView fingerprintButton, ImageView pinDot1, ImageView pinDot2,
            ImageView pinDot3, ImageView pinDot4, ImageView removeButton, TextView digit0, TextView digit1,
            TextView digit2, TextView digit3, TextView digit4, TextView digit5, TextView digit6,
            TextView digit7, TextView digit8, TextView digit9, TextView title, TextureView videoTexture,
            DefaultButton continueButton, Group pinGroup, Group successGroup, ImageView backButton, ImageView imageView11,
            ImageView imageView8, ImageView pinIcon, TextView logoutText, TextView pinMessage, TextView successMessage,
            TextView successTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.generalMessage = generalMessage;
        this.fingerprintButton = fingerprintButton;
        this.pinDot1 = pinDot1;
        this.pinDot2 = pinDot2;
        this.pinDot3 = pinDot3;
        this.pinDot4 = pinDot4;
        this.removeButton = removeButton;
        this.digit0 = digit0;
        this.digit1 = digit1;
        this.digit2 = digit2;
        this.digit3 = digit3;
        this.digit4 = digit4;
        this.digit5 = digit5;
        this.digit6 = digit6;
        this.digit7 = digit7;
        this.digit8 = digit8;
        this.digit9 = digit9;
        this.title = title;
        this.videoTexture = videoTexture;
        this.continueButton = continueButton;
        this.pinGroup = pinGroup;
        this.successGroup = successGroup;
        this.backButton = backButton;
        this.imageView11 = imageView11;
        this.imageView8 = imageView8;
        this.pinIcon = pinIcon;
        this.logoutText = logoutText;
        this.pinMessage = pinMessage;
        this.successMessage = successMessage;
        this.successTitle = successTitle;
    }
    public final GeneralMessageLayout generalMessage;

    public final ImageView fingerprintButton;

    public final ImageView pinDot1;

    public final ImageView pinDot2;

    public final ImageView pinDot3;

    public final ImageView pinDot4;

    public final ImageView removeButton;

    /**
     * The digit keys are plain TextViews, one per digit from 0 to 9. They are declared out of
     * numeric order, but each is assigned from the constructor parameter of the same name.
     */
    public final TextView digit0;

    public final TextView digit9;

    public final TextView title;

    public final TextView digit1;

    public final TextView digit2;

    public final TextView digit3;

    public final TextView digit4;

    public final TextView digit5;

    public final TextView digit6;

    public final TextView digit7;

    public final TextView digit8;

    /**
     * A TextureView supplies a SurfaceTexture that a media player or camera can render into, while
     * the view stays part of the normal view hierarchy.
     */
    public final TextureView videoTexture;

    public final DefaultButton continueButton;

    /**
     * pinGroup and successGroup are ConstraintLayout Groups, so one visibility change on either
     * group applies to every view the layout places in it.
     */
    public final Group pinGroup;

    public final Group successGroup;

    public final ImageView backButton;

    public final ImageView imageView11;

    public final ImageView imageView8;

    public final ImageView pinIcon;

    public final TextView logoutText;

    public final TextView pinMessage;

    public final TextView successMessage;

    public final TextView successTitle;

    /**
     * Holds the PinViewModel for subclasses; nothing in this class reads or writes it.
     */
    protected PinViewModel viewModel;

}
