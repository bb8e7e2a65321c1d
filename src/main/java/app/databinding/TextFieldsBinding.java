package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.subscription.di.UsageSummaryCollapsedViewData;
import app.subscription.di.UsageSummaryCollapsedViewModel;

/**
 * Binds two text views to a UsageSummaryCollapsedViewModel in both directions: year-month on the
 * primary text, rate plan title on the secondary.
 */
public class TextFieldsBinding extends TextBinding {

    private static final ViewDataBinding.i_2 includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // Inverse Binding Event Handlers
    private InverseBindingListener primaryTextCallback = new InverseBindingListener() {
        @Override
        public void a() {
            String primaryText1 = TextViewBindingAdapter.getTextString(primaryText);
            if ((item != null) ? true : false) {
                LiveData<UsageSummaryCollapsedViewData> data = item.getViewLiveData();
                if ((data != null) ? true : false) {
                    UsageSummaryCollapsedViewData value = data.getValue();
                    if ((value == null) ? false : true) {
                        value.setYearMonth(primaryText1);
                    }
                }
            }
        }
    };
    /**
     * Writes the secondary text back as the rate plan title, with the same null checks.
     */
    private InverseBindingListener secondaryTextCallback = new InverseBindingListener() {
        @Override
        public void a() {
            String secondaryText1 = TextViewBindingAdapter.getTextString(secondaryText);
            if ((item != null) ? true : false) {
                LiveData<UsageSummaryCollapsedViewData> data = item.getViewLiveData();
                if ((data != null) ? true : false) {
                    UsageSummaryCollapsedViewData value = data.getValue();
                    if ((value == null) ? false : true) {
                        value.setRatePlanTitle(secondaryText1);
                    }
                }
            }
        }
    };
    // State
    private long dirtyFlags = -1;

    public TextFieldsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the container at 0, secondary text at 1 and primary text at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private TextFieldsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.primaryText.setTag(null);
        this.container.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    /**
     * Dirty bits: 1 live data changed, 2 item replaced, 4 full bind. Flags are taken and cleared
     * under the lock before any view is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String itemLiveDataGetRatePlanTitle = null;
        String itemLiveDataGetYearMonth = null;
        UsageSummaryCollapsedViewModel item = this.item;

        if ((dirtyFlags & 7L) != 0L) {
            LiveData<UsageSummaryCollapsedViewData> itemLiveData = null;
            if ((item != null)) {
                itemLiveData = item.getViewLiveData();
            }
            updateLiveDataRegistration(0, itemLiveData);

            UsageSummaryCollapsedViewData itemLiveDataValue = null;
            if (itemLiveData != null) {
                itemLiveDataValue = itemLiveData.getValue();
            }
            if (itemLiveDataValue != null) {
                itemLiveDataGetRatePlanTitle = itemLiveDataValue.getRatePlanTitle();
                itemLiveDataGetYearMonth = itemLiveDataValue.getYearMonth();
            }
        }
        // Both texts become null when no view data is present.
        if ((dirtyFlags & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.primaryText, itemLiveDataGetYearMonth);
            TextViewBindingAdapter.setText(this.secondaryText, itemLiveDataGetRatePlanTitle);
        }
        // The watchers are attached only on a full rebind, so ordinary data updates do not stack
        // watchers.
        if ((dirtyFlags & 4L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.primaryText, null, null, null, primaryTextCallback);
            TextViewBindingAdapter.setTextWatcher(this.secondaryText, null, null, null, secondaryTextCallback);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeData((MutableLiveData<UsageSummaryCollapsedViewData>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * A change to field id 0 marks bit 1; other field ids return false.
     */
    private boolean onChangeData(MutableLiveData<UsageSummaryCollapsedViewData> itemLiveData, int fieldId) {
        switch (fieldId) {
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
        if (4 == variableId) {
            setItem((UsageSummaryCollapsedViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 2, sends a change notice for variable id 4, then asks for a rebind.
     */
    @Override
    public void setItem(@Nullable UsageSummaryCollapsedViewModel item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
}
