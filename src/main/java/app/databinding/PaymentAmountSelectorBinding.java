/*
 * Plain holder of two already-found views, built by the card payment binding from its slots 6 and
 * 7; it does no binding itself.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The card payment form's save-card row: its title and the tooltip icon beside it (the screen
 * shows the icon only while paying with a new card).
 */
public class PaymentAmountSelectorBinding {

    public final TextView titleText;

    public final ImageView tooltipIcon;

    public PaymentAmountSelectorBinding(TextView titleText, ImageView tooltipIcon) {
        this.titleText = titleText;
        this.tooltipIcon = tooltipIcon;
    }
}
