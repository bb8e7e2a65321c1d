/*
 * Holds a payment amount selector and an icon as final fields, plus a protected
 * PaymentBanklinkViewModel slot for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import banklink3.PaymentBanklinkViewModel;
import lv.bite.manabite.features.payment.amountselector.PaymentAmountSelectorLayout;

public abstract class PaymentAmountBinding extends ViewDataBinding {
    public final PaymentAmountSelectorLayout amountSelector;

    public final ImageView icon;

    protected PaymentBanklinkViewModel viewModel;

    protected PaymentAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   PaymentAmountSelectorLayout amountSelector, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountSelector = amountSelector;
        this.icon = icon;
    }
}
