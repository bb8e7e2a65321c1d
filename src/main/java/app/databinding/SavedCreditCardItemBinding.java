/*
 * Holds two nested bindings, a SimpleFrameBinding and a CreditCardItemBinding, and inflates
 * item_payment_credit_card_saved into this type. Callers reach the card's views through
 * creditCardView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lv.bite.manabite.R;

public abstract class SavedCreditCardItemBinding extends ViewDataBinding {

    // views
    public final SimpleFrameBinding cardView;
    public final CreditCardItemBinding creditCardView;

    protected SavedCreditCardItemBinding(Object bindingComponent, View root, int localFieldCount,
                                         SimpleFrameBinding cardView, CreditCardItemBinding creditCardView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.creditCardView = creditCardView;
    }

    public static SavedCreditCardItemBinding inflate(LayoutInflater inflater,
                                                     ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SavedCreditCardItemBinding inflate(LayoutInflater inflater,
                                                     ViewGroup root, boolean attachToRoot,
                                                     Object bindingComponent) {
        // The cast holds only if the layout's binding class is this type or a subclass of it;
        // otherwise a ClassCastException is thrown.
        return (SavedCreditCardItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_payment_credit_card_saved, root, attachToRoot, bindingComponent);
    }

}
