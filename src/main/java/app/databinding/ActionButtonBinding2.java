/*
 * Binds one action card to an invoices view model. The constructor maps the six views and calls
 * invalidateAll. After that, executeBindings reads the current InvoicesViewData from the view
 * model's LiveData and pushes the amount, title, button text and four visibilities onto the views.
 * Changes reach the views through mDirtyFlags: setViewModel and the LiveData observer (through
 * onFieldChange) set bits, and executeBindings snapshots and clears them under the same lock. A
 * click on the pay button reaches onClickIndexed, which forwards it to whatever view model is set
 * at click time.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import invoices.InvoicesViewData;
import invoices.InvoicesViewModel;
import app.listener2.IndexedClickListener;
import lv.bite.manabite.customviews.DefaultButton;

public class ActionButtonBinding2 extends ActionCardBinding implements IndexedClickListener.IndexedClickAction {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // listeners
    @NonNull
    private final View.OnClickListener clickListener;
    // state: bit 0 view data, bit 1 view model, bit 2 one-time listener setup
    private long mDirtyFlags = -1L;
    public ActionButtonBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // The root is an array of top-level views, as for a merge layout. With no ids table,
        // mapBindings fills all six slots from the binding tags in the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActionButtonBinding2(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Only root[0] becomes the binding's root. The 1 is the number of observed fields: the
        // single LiveData watched under local id 0. The casts reorder slots into the base
        // constructor's parameter order, so slot 3 is the action button and slot 0 the divider.
        super(bindingComponent, root[0], 1
            , (DefaultButton) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (Group) bindings[5]
            , (View) bindings[0]
            );
        // Removes the binding tags that mapBindings matched on, leaving each mapped view's tag
        // null.
        this.actionButton.setTag(null);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.contentGroup.setTag(null);
        this.divider.setTag(null);
        // Stores this binding on the root views so it can be looked up from them later.
        setRootTag(root);
        // listeners
        clickListener = new IndexedClickListener(this, 1);
        // invalidate all to go through all flags and register listeners
        invalidateAll();
    }

    /**
     * Returns true from any setViewModel, data change or invalidateAll until the next
     * executeBindings takes its snapshot.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 4 rather than OR-ing drops the other bits, but 4 lies inside the 0x7 mask,
            // so the next pass still rereads all data. Example: executeBindings sees 4, 4 & 7 = 4
            // rebinds the values, and 4 & 4 = 4 attaches the listener.
            mDirtyFlags = 4L;
        }
        // Schedules executeBindings instead of running it now, so several changes before the next
        // pass can share one update.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId
        , Object object
        , int fieldId
    ) {
        // Local field 0 is the only observed field, the LiveData registered in executeBindings.
        // Any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData(((androidx.lifecycle.MutableLiveData<InvoicesViewData>) object)
                    , fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<InvoicesViewData> ViewModelData, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of the whole value
            case 0: {
                synchronized (this) {
                    // Marks the view data dirty. Returning true makes the base class schedule a
                    // rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Other field ids do not trigger a rebind.
        return false;
    }

    @Override
    public final void onClickIndexed(int indexs, View view) {
        // viewModel
        InvoicesViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // viewModel is read once into a local, so the null check and the call use the same
        // instance. With no view model set, the click is dropped; the index argument is never
        // used.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onPayClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A change that arrives while the
            // views are being updated sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        InvoicesViewModel viewModel = this.viewModel;
        // These defaults are what the views receive when the view model, its LiveData or the
        // current value is null: null texts and false for every visibility.
        java.lang.String javaLangStringViewDataPayButtonText = null;
        boolean viewDataPayOptionVisible = false;
        boolean viewDataPaidIconVisible = false;
        java.lang.String viewDataAmount = null;
        SpannableStringBuilder viewDataTitle = null;
        boolean viewDataSumToPayVisible = false;
        boolean viewDataIsPostpaidReady = false;

        if ((dirtyFlags & 0x7L) != 0) {

                // viewModel.invoicesViewLiveData
                LiveData viewModelInvoicesViewLiveData = null;

                if (viewModel != null) {
                    viewModelInvoicesViewLiveData = viewModel.getInvoicesViewLiveData();
                }
            // Registered even when null, which drops the observer on any LiveData observed before.
            // After the view model is swapped, only the new one's updates reach onFieldChange.
            updateLiveDataRegistration(0, viewModelInvoicesViewLiveData);

                InvoicesViewData viewModelInvoicesViewLiveDataViewData = null;

                if (viewModelInvoicesViewLiveData != null) {
                    viewModelInvoicesViewLiveDataViewData = (InvoicesViewData) viewModelInvoicesViewLiveData.getValue();
                }

                if (viewModelInvoicesViewLiveDataViewData != null) {

                        viewDataAmount = viewModelInvoicesViewLiveDataViewData.getAmount();
                        viewDataSumToPayVisible = viewModelInvoicesViewLiveDataViewData.isSumToPayVisible();
                        viewDataTitle = viewModelInvoicesViewLiveDataViewData.getTitle();
                        javaLangStringViewDataPayButtonText = viewModelInvoicesViewLiveDataViewData.getPayButtonText();
                        viewDataPaidIconVisible = viewModelInvoicesViewLiveDataViewData.isPaidIconVisible();
                        viewDataPayOptionVisible = viewModelInvoicesViewLiveDataViewData.isPayOptionVisible();
                        viewDataIsPostpaidReady = viewModelInvoicesViewLiveDataViewData.isPostpaidReady();
                }
        }

        // Bit 2 is set only by invalidateAll, so the click listener is attached once per full
        // invalidation, not on every data change. Example: setViewModel leaves the flags at 2, and
        // 2 & 4 = 0.
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Each view gets the value read above, or its default when the view data was missing.
            DefaultButton.setText(this.actionButton, javaLangStringViewDataPayButtonText);
            BindingAdaptersKt.setVisibleOrGone(this.actionButton, viewDataPayOptionVisible);
            BindingAdaptersKt.setVisibleOrGone(this.iconImage, viewDataPaidIconVisible);
            TextViewBindingAdapter.setText(this.titleText, viewDataAmount);
            BindingAdaptersKt.setVisibleOrGone(this.titleText, viewDataSumToPayVisible);
            TextViewBindingAdapter.setText(this.subtitleText, viewDataTitle);
            BindingAdaptersKt.setVisibleOrGone(this.contentGroup, viewDataIsPostpaidReady);
        }
    }

    @Override
    public void setViewModel(@Nullable InvoicesViewModel ViewModel) {
        // The field is assigned outside the lock; only the flag update is synchronized.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 1 lies inside the 0x7 mask, so the next pass fetches the LiveData from the new
            // view model and registers it.
            mDirtyFlags |= 0x2L;
        }
        // Id 4 is the same variable id that setVariable accepts for the view model.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is handled; any other id returns false and the value is ignored. An object of
        // another type passed for id 4 fails with a ClassCastException.
        if (4 == variableId) {
            setViewModel((InvoicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
