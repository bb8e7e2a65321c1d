/*
 * Binds a payment amount selector to a PaymentBanklinkViewModel in both directions.
 * executeBindings reads the model's view LiveData and passes the amount, MsisdnType and label to
 * static helpers on PaymentAmountSelectorLayout. amountWatcher, attached once, copies the
 * selector's amount back into the current InitiatePaymentViewData. The LiveData is observed
 * through slot 0, so a new value sets the 0x1 flag and leads to another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import lv.bite.manabite.R;
import lv.bite.manabite.features.payment.amountselector.PaymentAmountSelectorLayout;
import app.payment2.InitiatePaymentViewData;
import banklink3.PaymentBanklinkViewModel;
import pelderio.PeldeRio;

public class PaymentAmountBinding2 extends PaymentAmountBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        // Only the image at slot 2 is found by id; the selector at slot 1 is located without this
        // map.
        viewIndexMap.put(R.id.imageView2, 2);
    }

    // writes the selected amount back into the view data
    private InverseBindingListener amountWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Reads the selector's amount as a float and stores it with setAmount only if the view
            // model, its LiveData and that LiveData's value are all non-null; otherwise the change
            // is dropped.
            float amount = amountSelector.getAmount();
            PaymentBanklinkViewModel viewModel = PaymentAmountBinding2.this.viewModel;
            if (viewModel != null) {
                LiveData viewModelViewData = viewModel.getViewLiveData();
                if (viewModelViewData != null) {
                    InitiatePaymentViewData viewModelViewDataGet = (InitiatePaymentViewData) viewModelViewData.getValue();
                    if (viewModelViewDataGet != null) {
                        viewModelViewDataGet.setAmount(amount);
                    }
                }
            }
        }
    };

    // 0x1: view data changed, 0x2: view model set, 0x4: initial binding
    private long dirtyFlags = -1;
    /**
     * The root (slot 0) is not a superclass field, so this class keeps it to reset its tag.
     */
    private final ConstraintLayout rootLayout;

    // judge from whether any dirty flags are set.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public PaymentAmountBinding2(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root at 0, the selector at 1 and the image at 2.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, viewIndexMap));
    }


    private PaymentAmountBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observed-field slot is reserved, for the view LiveData.
        super(bindingComponent, view, 1,
                (PaymentAmountSelectorLayout) bindings[1], (ImageView) bindings[2]);
        // Only the selector's tag is reset; the image found by id keeps its tag.
        this.amountSelector.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Starts with 0x4 alone, so the first pass binds the values and attaches the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 4 is handled, cast to PaymentBanklinkViewModel; any other id returns
        // false.
        if (4 == variableId) {
            setViewModel((PaymentBanklinkViewModel) value);
        } else {
            return false;
        }
        return true;
    }

    public void setViewModel(PaymentBanklinkViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 only ever holds the view LiveData, so the unchecked cast matches what was
                // registered.
                return onViewModelChanged((androidx.lifecycle.MutableLiveData<InitiatePaymentViewData>) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(androidx.lifecycle.MutableLiveData<InitiatePaymentViewData> viewModel, int fieldId) {
        // Only field id 0 marks the binding dirty and asks for a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Flags are swapped out under the lock, so a change during this pass sets fresh flags
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With no view data, the selector gets amount 0.0f, a null type and a null title, so a
        // missing model resets the selector rather than leaving its old values.
        float viewModelViewDataAmount = 0.0f;
        PaymentBanklinkViewModel viewModel = this.viewModel;
        PeldeRio.MsisdnType viewModelViewDataMsisdnType = null;
        String viewModelViewDataPaymentAmountLabel = null;

        if ((dirtyFlags & 0x7L) != 0) {
            LiveData viewModelViewData2 = viewModel != null ? viewModel.getViewLiveData() : null;
            // Registering on each flagged pass moves the observation to the LiveData of a newly
            // set view model.
            updateLiveDataRegistration(0, viewModelViewData2);

            InitiatePaymentViewData viewModelViewData = viewModelViewData2 != null ? (InitiatePaymentViewData) viewModelViewData2.getValue() : null;

            if (viewModelViewData != null) {
                viewModelViewDataAmount = viewModelViewData.getAmount();
                viewModelViewDataMsisdnType = viewModelViewData.getMsisdnType();
                viewModelViewDataPaymentAmountLabel = viewModelViewData.getPaymentAmountLabel();
            }
        }


        if ((dirtyFlags & 0x7L) != 0) {
            // Any of 0x1, 0x2 or 0x4 rebinds all three values. For example, a setViewModel call
            // (0x2) re-reads amount, type and label but does not attach the watcher again.
            PaymentAmountSelectorLayout.applyAmountValue(this.amountSelector, viewModelViewDataAmount);
            PaymentAmountSelectorLayout.bindMsisdnType(this.amountSelector, viewModelViewDataMsisdnType);

            PaymentAmountSelectorLayout.setAmountTitle(this.amountSelector, viewModelViewDataPaymentAmountLabel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on the 0x4 pass; it stays valid across later view models because it
            // reads this.viewModel on each change.
            PaymentAmountSelectorLayout.applyAmountListener(this.amountSelector, amountWatcher);
        }
    }
}
