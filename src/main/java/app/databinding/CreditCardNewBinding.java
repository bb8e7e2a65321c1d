/*
 * Binds the new-card entry of the card list to a PaymentCreditCardViewModel and passes taps on its
 * root to that model. setItem stores the model and marks a rebind; executeBindings then reads the
 * model's view LiveData, observes it in slot 0, and pushes a translated label and two visibility
 * flags into the views. When that LiveData emits, onFieldChange sets the data bit so the next pass
 * reads the value again. A long of dirty bits, guarded by locking on the binding, is the state
 * shared by the setters, the change callback and the binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.di.repo.PaymentCreditCardViewData;
import app.di.repo.PaymentCreditCardViewModel;
import app.listener2.IndexedClickListener;
import lv.bite.manabite.R;

public class CreditCardNewBinding extends ImageTextBinding implements IndexedClickListener.IndexedClickAction {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to fixed slots in the array from mapBindings: the two views found by id go to
     * slots 2 and 3, while slot 0 (root) and slot 1 (label) are found through their binding tags.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imageView6, 2);
        viewsWithIds.put(R.id.l_payment_credit_card_new_iv_check, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout cardRoot;
    // listeners
    @Nullable
    private final View.OnClickListener addCardClickListener;
    // State
    private long dirtyFlags = -1;

    /**
     * mapBindings walks the inflated root and fills a 4-slot array, which the private constructor
     * splits between the base binding and the root field.
     */
    public CreditCardNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private CreditCardNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot in the base binding; slot 0 is the LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        // The tags only serve mapBindings while it finds the views, so they are cleared once the
        // views are in hand.
        this.text.setTag(null);
        this.cardRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.cardRoot.setTag(null);
        // The click listener is built with index 1 and then everything is invalidated, so the
        // first pass runs with bit 4 and attaches the listener.
        setRootTag(root);
        // listeners
        addCardClickListener = new IndexedClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }

    @Override
    public final void onClickIndexed(int flag, android.view.View view) {
        // The field is read once into a local, so the null check and the call use the same model.
        // The flag is not read, so every click that reaches here goes to onNewCreditCardClicked,
        // and with no item the tap is dropped.
        PaymentCreditCardViewModel item = this.item;
        boolean itemJavaLangObjectNull = false;

        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            item.onNewCreditCardClicked();
        }
    }

    /**
     * Bits: 0x1 means the observed LiveData emitted, 0x2 means a new item was set, 0x4 means a
     * full invalidation. Mask 7 reloads data on any of them; mask 4 touches the listener only on a
     * full invalidation. For example, setItem alone leaves flags at 2: 2 & 7 refreshes the views,
     * while 2 & 4 is 0 and the listener is left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means a change that arrives during this pass sets a
        // fresh bit and schedules another pass rather than being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        boolean viewModelLiveDataIsPaymentAvailable = false;
        boolean viewModelLiveDataIsPaymentWithoutCard = false;
        app.feature.module.TranslationsMap viewModelLiveDataStrings = null;
        String stringsTranslate = null;
        PaymentCreditCardViewModel item = this.item;

        if ((dirtyFlags & 7L) != 0L) {
            LiveData<PaymentCreditCardViewData> viewModelLiveData = null;
            if ((item != null)) {
                viewModelLiveData = item.getViewLiveData();
            }
            // Keeps slot 0 on the current item's LiveData so its emissions reach onFieldChange;
            // with no item this passes null and the earlier registration is dropped.
            updateLiveDataRegistration(0, viewModelLiveData);

            PaymentCreditCardViewData viewModelLiveDataValue = null;
            if (viewModelLiveData != null) {
                viewModelLiveDataValue = viewModelLiveData.getValue();
            }
            // Any missing link (no item, no LiveData, no value) keeps the defaults: a null label
            // and both flags false.
            if (viewModelLiveDataValue != null) {
                viewModelLiveDataStrings = viewModelLiveDataValue.getStrings();
                viewModelLiveDataIsPaymentAvailable = viewModelLiveDataValue.isPaymentAvailable();
                viewModelLiveDataIsPaymentWithoutCard = viewModelLiveDataValue.isPaymentWithoutCard();
            }
            if (viewModelLiveDataStrings != null) {
                // If the value carries no strings map, the label stays null.
                stringsTranslate = viewModelLiveDataStrings.translate("payment_credit_card_add_new_card");
            }
        }
        if ((dirtyFlags & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.text, stringsTranslate);
            // The whole root's visibility follows isPaymentAvailable.
            BindingAdaptersKt.setVisibleOrGone(this.cardRoot, viewModelLiveDataIsPaymentAvailable);
            // The check shows while the new card, not a saved one, is chosen.
            BindingAdaptersKt.setVisibleOrGone(this.image, viewModelLiveDataIsPaymentWithoutCard);
        }
        if ((dirtyFlags & 4L) != 0L) {
            // The listener object never changes, so it is attached only on a full invalidation.
            this.cardRoot.setOnClickListener(this.addCardClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is still set, that is, between a change and the next
        // executeBindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 4 alone passes both masks, so the pass that follows
            // rebinds everything.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Slot 0 is the only observed field; any other slot returns false, which requests
                // no rebind.
                return onChangeData((MutableLiveData<PaymentCreditCardViewData>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeData(MutableLiveData<PaymentCreditCardViewData> viewModelLiveData, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the change a LiveData emission reports; it sets bit 1 and returns true
            // so a rebind is requested.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted and routed to setItem; any other id returns false,
        // telling the caller it was not applied.
        if (4 == variableId) {
            setItem((PaymentCreditCardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable PaymentCreditCardViewModel item) {
        this.item = item;
        synchronized (this) {
            // Bit 2 makes the next pass fetch and observe the new item's LiveData.
            dirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that variable 4 changed before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
}
