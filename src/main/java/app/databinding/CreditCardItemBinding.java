/*
 * Holds the views of one card row: a container, a card icon, number, name and expiry texts and a
 * second icon. It also has a PaymentCreditCardViewModel slot for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.repo.PaymentCreditCardViewModel;

public abstract class CreditCardItemBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout container;
    public final AppCompatImageView cardIcon;
    public final TextView numberText;
    public final TextView nameText;
    public final TextView expiryText;
    public final ImageView icon;

    // variables
    protected PaymentCreditCardViewModel viewModel;

    /**
     * The parameter order is not the field order: icon comes first here, though its field is
     * declared last. A subclass passing views positionally must follow this list, and the three
     * TextView parameters share a type, so a swap compiles but fills the wrong view.
     */
    protected CreditCardItemBinding(Object bindingComponent, View root, int localFieldCount,
                                    ImageView icon, ConstraintLayout container, AppCompatImageView cardIcon,
                                    TextView numberText, TextView nameText, TextView expiryText) {
        super(bindingComponent, root, localFieldCount);

        this.icon = icon;
        this.container = container;
        this.cardIcon = cardIcon;
        this.numberText = numberText;
        this.nameText = nameText;
        this.expiryText = expiryText;
    }

}
