/*
 * Binding for one saved credit card item, built on CreditCardItemBinding. mapBindings fills six
 * slots: the root container from its tag and five views from their ids, and the constructor passes
 * them to the superclass. It observes no fields and binds no values: executeBindings only clears
 * the dirty mask, so a view model set through setVariable is stored but not read here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.repo.PaymentCreditCardViewModel;
import lv.bite.manabite.R;

public class PaymentCreditCardSavedItemBinding extends CreditCardItemBinding

{
    private long dirtyFlags = -1;

    public PaymentCreditCardSavedItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Six slots: slot 0 is the root container, and 1 to 5 come from the ids in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView6, 1);
        sViewsWithIds.put(R.id.l_payment_credit_card_saved_tv_title, 2);
        sViewsWithIds.put(R.id.l_payment_credit_card_saved_tv_number, 3);
        sViewsWithIds.put(R.id.l_payment_credit_card_saved_tv_expiration_date, 4);
        sViewsWithIds.put(R.id.l_payment_credit_card_saved_iv_check, 5);
    }


    private PaymentCreditCardSavedItemBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        // A local field count of 0 means no observable fields are registered, so onFieldChange has
        // nothing to report.
        super(bindingComponent, view, 0
                , (ImageView) os[1]
                , (ConstraintLayout) os[0]
                , (AppCompatImageView) os[5]
                , (TextView) os[4]
                , (TextView) os[3]
                , (TextView) os[2]
        );
        container.setTag(null);
        setRootTag(view);
        // invalidateAll sets the mask to 2 and requests a rebind. executeBindings then clears it,
        // after which hasPendingBindings stays false until the next invalidateAll.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean res = true;
        if (4 == variableId) {
            setViewModel((PaymentCreditCardViewModel) variable);
        } else {
            res = false;
        }
        return res;
    }

    public void setViewModel(@Nullable PaymentCreditCardViewModel viewModel) {
        // Only stores the model: it sets no dirty bit, raises no property change and requests no
        // rebind.
        this.viewModel =viewModel;
    }
}
