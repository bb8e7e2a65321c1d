/*
 * Binds a banner to a UsageSummaryCollapsedViewModel whose LiveData holds
 * UsageSummaryCollapsedViewData, in both directions; the banner has a container, a title and a
 * message. executeBindings shows the total amount as the title and a translated label as the
 * message, and ties the container's visibility to isPostpaid. After the first pass, a text watcher
 * on the title calls totalSpentListener, which copies the title text back into the view data with
 * setTotalAmount. The dirtyFlags bits, set by setViewModel, LiveData changes and invalidateAll,
 * decide when that pass runs and when the watcher is attached.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.feature.module.TranslationsMap;
import app.subscription.di.UsageSummaryCollapsedViewData;
import app.subscription.di.UsageSummaryCollapsedViewModel;

@SuppressWarnings("all")
public class SpentSummaryBinding extends InfoBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * There is no id map, so all three views are found through binding tags.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    /**
     * Reads the title's text as a String and stores it on the current view-data value. If the
     * model, its LiveData or the value is null, the text is dropped.
     */
    private InverseBindingListener totalSpentListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.viewData.totalAmount
            //         is viewModel.viewData.setTotalAmount(callbackArg_0)
            String totalSpent1 = TextViewBindingAdapter.getTextString(titleView);
            // localize variables for thread safety
            // viewModel
            UsageSummaryCollapsedViewModel viewModel = SpentSummaryBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.viewData
            UsageSummaryCollapsedViewData viewModelViewData = null;
            // viewModel.viewData != null
            boolean viewModelViewDataJavaLangObjectNull = false;
            // viewModel.viewData
            LiveData<UsageSummaryCollapsedViewData> viewModelViewDataSubscriptionDi = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelViewDataSubscriptionDi = viewModel.getViewLiveData();

                viewModelViewDataJavaLangObjectNull = (viewModelViewDataSubscriptionDi) != (null);
                if (viewModelViewDataJavaLangObjectNull) {

                    viewModelViewData = viewModelViewDataSubscriptionDi.getValue();

                    viewModelViewDataJavaLangObjectNull = (viewModelViewData) != (null);
                    if (viewModelViewDataJavaLangObjectNull) {

                        // Writes into the existing value object; no new value is set on the
                        // LiveData.
                        viewModelViewData.setTotalAmount(totalSpent1);
                    }
                }
            }
        }
    };
    // 0x1: view data changed, 0x2: view model set, 0x4: initial binding
    private long dirtyFlags = -1;

    public SpentSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, per the casts below: 0 is the container, 1 the message view and 2 the title
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES,
                VIEWS_WITH_IDS));
    }

    private SpentSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, is reserved for the view-data LiveData.
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[1]
        );
        this.titleView.setTag(null);
        this.container.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        // Called last, so the first pass can read every field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only 0x4, which both re-reads the values and reattaches the text watcher.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((androidx.lifecycle.MutableLiveData<UsageSummaryCollapsedViewData>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the view model variable
        if (4 == variableId) {
            setViewModel((UsageSummaryCollapsedViewModel) variable);
        }
        else {
            // Only variable id 4 is accepted; any other id returns false.
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<UsageSummaryCollapsedViewData> ViewModelData, int fieldId) {
        switch (fieldId) {
            // Field id 0 is what a LiveData observer reports when the value changes. Marking 0x1
            // and returning true makes the base class schedule a rebind.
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
    public void setViewModel(@Nullable UsageSummaryCollapsedViewModel ViewModel) {
        // The model is stored first, so the rebind sees it. A null model leaves the next pass with
        // a null amount, a null label and isPostpaid false.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a change that lands mid-pass sets new
            // bits and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize fields for thread safety
        // viewModel
        UsageSummaryCollapsedViewModel viewModel = this.viewModel;
        // viewModel.viewData
        LiveData<UsageSummaryCollapsedViewData> viewModelViewData = null;
        // viewModel.viewData.totalAmount
        String viewModelViewDataTotalAmount = null;
        // viewModel.viewData.summary_total_spent
        String viewModelViewDataSummaryTotalSpent = null;
        // viewModel.viewData.texts
        TranslationsMap viewModelViewDataTexts = null;
        // viewModel.viewData.isPostpaid
        boolean viewModelViewDataIsPostpaid = false;
        // viewModel.viewData
        UsageSummaryCollapsedViewData viewModelViewData1 = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.viewData
                viewModelViewData = viewModel.getViewLiveData();
            }
            // Registering even a null LiveData drops the observer on any earlier one, so an old
            // model no longer triggers rebinds.
            updateLiveDataRegistration(0, viewModelViewData);

            if (viewModelViewData != null) {
                // read viewModel.viewData.value
                viewModelViewData1 = viewModelViewData.getValue();
            }

            // This repeats the outer test and always passes. With a null value, the amount and
            // texts stay null and isPostpaid stays false.
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelViewData1 != null) {
                    // read viewModel.viewData.texts
                    viewModelViewDataTexts = viewModelViewData1.getTexts();
                    // read viewModel.viewData.isPostpaid
                    viewModelViewDataIsPostpaid = viewModelViewData1.isPostpaid();
                    // read viewModel.viewData.totalAmount
                    viewModelViewDataTotalAmount = viewModelViewData1.getTotalAmount();
                }

                if ((dirtyFlags & 0x7L) != 0) {

                        // The message label exists only when the translation map is present;
                        // otherwise the message view is given null.
                        if (viewModelViewDataTexts != null) {
                            // read viewModel.viewData.summary_total_spent
                            viewModelViewDataSummaryTotalSpent = viewModelViewDataTexts.translate("summary_total_spent");
                        }
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelViewDataTotalAmount);
            BindingAdaptersKt.setVisibleOrGone(this.container, viewModelViewDataIsPostpaid);
            TextViewBindingAdapter.setText(this.messageView, viewModelViewDataSummaryTotalSpent);
        }
        // The watcher is attached only on 0x4 passes, after the title text was set in the block
        // above, so the first value is written before the watcher exists. The three nulls leave
        // the before, on and after text hooks empty; only totalSpentListener is notified.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.titleView, null, null, null, totalSpentListener);
        }
    }
}
