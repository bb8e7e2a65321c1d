/*
 * Binds a pay or top-up block to an InvoicesViewModel. Values from the view model's LiveData of
 * InvoicesViewData go into a button, two texts and a view group, and a click on the button goes
 * back out through an indexed listener to onPayClicked. Dirty bits, guarded by synchronized
 * (this), record what changed: 1 for LiveData content, 2 for a new view model and 4 for a full
 * invalidate. executeBindings consumes those bits. The layout has several root views, passed
 * around as an array.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener2.IndexedClickListener;
import invoices.InvoicesViewData;
import invoices.InvoicesViewModel;
import lv.bite.manabite.customviews.DefaultButton;

public class PlanButtonBinding
        extends GroupButtonBinding
        implements IndexedClickListener.IndexedClickAction {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Locates 5 views across all roots and passes the resulting array on.
     */
    public PlanButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }

    private PlanButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root becomes the superclass root. Local field count 1 gives one observable
        // slot, slot 0, for the invoices LiveData. Array slot 0 holds the divider, and slots 1 to
        // 4 hold the two texts, the button and the group.
        super(
                bindingComponent,
                roots[0],
                1,
                (DefaultButton) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (Group) bindings[4],
                (View) bindings[0]);
        // Setting -1 marks every bit dirty until invalidateAll narrows it to 4.
        this.mDirtyFlags = -1;
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailsGroup.setTag(null);
        this.divider.setTag(null);
        // Tags every root view with this binding, not only the first.
        setRootTag(roots);
        // Index 1 is the only click index used in this class.
        this.mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Field id 0 means the whole LiveData value changed, so bit 1 is set and true is returned,
     * which makes the base class schedule a rebind. Other field ids return false.
     */
    private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<InvoicesViewData> liveData, int n) {
        boolean result = false;
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return result;
    }

    /**
     * Calls onPayClicked for any index when a view model is set; otherwise the click is dropped.
     */
    @Override
    public final void onClickIndexed(int n, View v) {
        InvoicesViewModel invoicesViewModel = this.viewModel;
        int n1 = 0;
        if (invoicesViewModel != null) {
            n1 = 1;
        }
        if (n1 != 0) {
            invoicesViewModel.onPayClicked();
        }
    }

    /**
     * Copies and clears the dirty bits under the lock. Any of bits 1, 2 or 4 re-reads
     * InvoicesViewData, and only bit 4 attaches the click listener. The title text shows the
     * amount and the subtitle text shows the title. With no view model, LiveData or value, the
     * button gets null text and false for its visibility, both texts are cleared, and the group
     * gets false.
     */
    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        InvoicesViewModel invoicesViewModel = this.viewModel;
        boolean isTopUpVisible = false;
        String payButtonText = null;
        long j = flags & 7L;
        boolean isPrepaidReady;
        SpannableStringBuilder title;
        String amount;
        if (j != 0L) {
            LiveData<InvoicesViewData> liveData;
            if (invoicesViewModel != null) {
                liveData = invoicesViewModel.getInvoicesLiveData();
            } else {
                liveData = null;
            }
            // Points slot 0 at the current view model's LiveData, or at nothing when it is null,
            // so a replaced view model's LiveData is no longer observed.
            updateLiveDataRegistration(0, liveData);
            InvoicesViewData viewData = liveData != null ? (InvoicesViewData) liveData.getValue() : null;
            if (viewData != null) {
                amount = viewData.getAmount();
                isTopUpVisible = viewData.isTopUpVisible();
                title = viewData.getTitle();
                payButtonText = viewData.getPayButtonText();
                isPrepaidReady = viewData.isPrepaidReady();
            } else {
                amount = null;
                title = null;
                isPrepaidReady = false;
            }
        } else {
            amount = null;
            title = null;
            isPrepaidReady = false;
        }
        if ((flags & 4L) != 0L) {
            this.actionButton.setOnClickListener(this.mCallback1);
        }
        if (j != 0L) {
            DefaultButton.bindText(this.actionButton, payButtonText);
            BindingAdaptersKt.setVisibleOrGone(this.actionButton, isTopUpVisible);
            TextViewBindingAdapter.setText(this.titleText, amount);
            TextViewBindingAdapter.setText(this.subtitleText, title);
            BindingAdaptersKt.setVisibleOrGone(this.detailsGroup, isPrepaidReady);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 4 alone also passes the mask-7 check, so a full invalidate rebinds both the listener and
     * the data.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    /**
     * Slot 0 is the only observed field; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int i, Object object, int i2) {
        if (i != 0) {
            return false;
        }
        return this.onChangeViewModelData((androidx.lifecycle.MutableLiveData<InvoicesViewData>) object, i2);
    }

    /**
     * Only variable id 4 is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            this.setViewModel((InvoicesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model, sets bit 2, notifies property 4 and schedules a rebind. The next pass
     * re-reads the data from the new view model's LiveData.
     */
    @Override
    public void setViewModel(InvoicesViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }
}
