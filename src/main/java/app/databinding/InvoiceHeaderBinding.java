/*
 * Binds one text view in both directions to the rate plan title inside the usage summary of a view
 * model's LiveData value. executeBindings reads getViewLiveData() down to getRatePlanTitle() and
 * sets it as the text. A text watcher, installed on full invalidation, feeds typed text back
 * through textViewandroidTextAttrChanged into setRatePlanTitle. Dirty bits: 0x1 for the LiveData,
 * 0x2 for the view model reference and 0x4 for a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.dashboard.UsageSummaryDetailed;
import app.dashboard.UsageSummaryExpandedTabsViewModel;
import app.dashboard.UsageSummaryExpandedViewData;

public class InvoiceHeaderBinding extends SingleTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views; mapBindings fills just two slots, 0 for sectionLayout and 1 for
     * textView.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // listeners
    private InverseBindingListener textViewandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after the text changes. It reads the text as a String and walks view model,
        // LiveData, value and usage summary, stopping silently at the first null. For example,
        // typing "X" ends in setRatePlanTitle("X") on the current summary object, which is changed
        // in place.
        @Override
        public void onChange() {
            // Inverse of viewModel.viewLiveData.usageSummary.ratePlanTitle
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(textView);
            // localize variables for thread safety
            // viewModel.viewLiveData.usageSummary
            UsageSummaryDetailed viewModelViewLiveDataUsageSummary = null;
            // viewModel.viewLiveData.usageSummary != null
            boolean viewModelViewLiveDataUsageSummaryJavaLangObjectNull = false;
            // viewModel.viewLiveData
            LiveData<UsageSummaryExpandedViewData> viewModelViewLiveData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            UsageSummaryExpandedTabsViewModel viewModel = InvoiceHeaderBinding.this.viewModel;
            // viewModel.viewLiveData != null
            boolean viewModelViewLiveDataJavaLangObjectNull = false;
            // viewModel.viewLiveData.getValue()
            UsageSummaryExpandedViewData viewModelViewLiveDataValue = null;
            // viewModel.viewLiveData.getValue() != null
            boolean viewModelViewLiveDataValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelViewLiveData = viewModel.getViewLiveData();

                viewModelViewLiveDataJavaLangObjectNull = (viewModelViewLiveData) != (null);
                if (viewModelViewLiveDataJavaLangObjectNull) {


                    viewModelViewLiveDataValue = viewModelViewLiveData.getValue();

                    viewModelViewLiveDataValueJavaLangObjectNull = (viewModelViewLiveDataValue) != (null);
                    if (viewModelViewLiveDataValueJavaLangObjectNull) {


                        viewModelViewLiveDataUsageSummary = viewModelViewLiveDataValue.getUsageSummary();

                        viewModelViewLiveDataUsageSummaryJavaLangObjectNull = (viewModelViewLiveDataUsageSummary) != (null);
                        if (viewModelViewLiveDataUsageSummaryJavaLangObjectNull) {




                            viewModelViewLiveDataUsageSummary.setRatePlanTitle(((java.lang.String) callbackArg_0));
                        }
                    }
                }
            }
        }
    };

    public InvoiceHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private InvoiceHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the view model's LiveData in slot 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.sectionLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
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
                // 0x4 falls inside the 0x7 text mask and also selects the watcher block, so a full
                // invalidation redoes both.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int LIVE_DATA_FIELD_ID) {
        // Only slot 0 is observed; other ids return false.
        switch(localFieldId) {
            case 0 :
                return onViewModelLiveDataChanged((MutableLiveData<UsageSummaryExpandedViewData>) variable, LIVE_DATA_FIELD_ID);
        }
        return false;
    }
    private boolean onViewModelLiveDataChanged(MutableLiveData<UsageSummaryExpandedViewData> LIVE_DATA_variable,
            int LIVE_DATA_FIELD_ID) {
        switch (LIVE_DATA_FIELD_ID) {
            // A LiveData value change sets 0x1 and returns true so a rebind is scheduled.
            case 0 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public boolean setVariable(int PARAMETER_ID, Object line) {
        boolean variableSet = true;
        // 4 is the view model's variable id; any other id returns false.
        if (4 == PARAMETER_ID) {
            setViewModel((UsageSummaryExpandedTabsViewModel) line);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(UsageSummaryExpandedTabsViewModel ViewModel) {

        this.viewModel = ViewModel;
        synchronized(this) {
            // Marks 0x2 so the next pass re-reads the LiveData from the new model and re-registers
            // slot 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        UsageSummaryExpandedTabsViewModel viewModel = this.viewModel;
        UsageSummaryExpandedViewData viewModelViewLiveDataValue = null;
        LiveData<UsageSummaryExpandedViewData> viewModelViewLiveData = null;
        java.lang.String usageSummaryRatePlanTitle = null;
        UsageSummaryDetailed viewModelViewLiveDataUsageSummary = null;

        // 0x7 means any of the three bits. A null anywhere in the chain leaves the title null, and
        // it is bound as null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelViewLiveData = viewModel.getViewLiveData();
            }
            // Moves the slot 0 observer onto the current LiveData, or onto null when there is no
            // view model.
            updateLiveDataRegistration(0, viewModelViewLiveData);
            if (viewModelViewLiveData != null) {
                viewModelViewLiveDataValue = viewModelViewLiveData.getValue();
            }
            if (viewModelViewLiveDataValue != null) {
                viewModelViewLiveDataUsageSummary = viewModelViewLiveDataValue.getUsageSummary();
            }
            if (viewModelViewLiveDataUsageSummary != null) {
                usageSummaryRatePlanTitle = viewModelViewLiveDataUsageSummary.getRatePlanTitle();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.textView, usageSummaryRatePlanTitle);
        }
        // The watcher is installed only on full invalidation. The null before, on and after
        // arguments leave only the inverse listener to run when the text changes.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.textView, null, null
                    , null, textViewandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
