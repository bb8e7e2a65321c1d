/*
 * Hosts two included bindings inside a SwipeRevealLayout root: cardView from the delete layout and
 * creditCardView from the saved card layout. The parent passes its lifecycle owner, invalidation,
 * pending-binding checks and executeBindings on to both children, so a pass of the parent also
 * runs their pending work. Changes from the children arrive as local fields 0 and 1 and set bits 1
 * and 2, and invalidateAll replaces the mask with 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import lv.bite.manabite.R;

public class PaymentCreditCardSavedListBinding extends SavedCreditCardItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final SwipeRevealLayout swipeRevealLayout;
    // one bit per included binding, bit value 4 requests a full rebind
    private long dirtyFlags = -1;

    /**
     * Each child observes LiveData only through its own lifecycle owner. Without this forwarding,
     * the children's LiveData bindings would not update.
     */
    @Override
    public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cardView.setLifecycleOwner(lifecycleOwner);
        creditCardView.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // IncludedLayouts(3) matches the three slots. setIncludes(0, ...) places both layouts
        // inside slot 0, the root, and puts their bindings in slots 1 and 2 in the listed order.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_payment_credit_card_saved_delete", "layout_payment_credit_card_saved"},
                new int[]{1, 2}, new int[]{R.layout.layout_payment_credit_card_saved_delete, R.layout.layout_payment_credit_card_saved});
        sViewsWithIds = null;
    }

    public PaymentCreditCardSavedListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }


    private PaymentCreditCardSavedListBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        // Two local fields, one per included binding. Slot 1 holds the delete layout's binding and
        // slot 2 the saved card's, matching the include order.
        super(bindingComponent, view, 2, (SimpleFrameBinding) os[1], (CreditCardItemBinding) os[2]);
        // Makes this binding the container of each child, so a child's rebind request goes through
        // this binding.
        setContainedBinding(cardView);
        setContainedBinding(creditCardView);
        swipeRevealLayout = (SwipeRevealLayout) os[0];
        swipeRevealLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onSavedCardLayoutChanged(SimpleFrameBinding binding, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {

                // Only field id 0, the whole-object change, marks the parent dirty. Other property
                // ids from the child return false and cause no parent rebind.
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onDeleteLayoutChanged(CreditCardItemBinding binding, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        // Cascades so that both children also fully rebind on the next pass.
        cardView.invalidateAll();
        creditCardView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked after the lock is released, so this binding's lock is not held
        // while calling into them.
        if (cardView.hasPendingBindings()) {
            return true;
        }
        if (creditCardView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onDeleteLayoutChanged((CreditCardItemBinding) object, fieldId);
            case 1:
                return onSavedCardLayoutChanged((SimpleFrameBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The mask is cleared without being read, because this binding binds nothing of its
            // own; its work in a pass is running the children's bindings.
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(cardView);
        ViewDataBinding.executeBindingsOn(creditCardView);
    }
}
