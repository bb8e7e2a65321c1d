/*
 * Binds a bank-selection list screen to the view data a BankSelectViewModel publishes through a
 * LiveData. Setters and LiveData callbacks only set dirty bits and request a rebind.
 * executeBindings then re-reads the current value and updates the action button's visibility, the
 * list's translations, and the title text and its visibility. No listeners are attached, so the
 * 0x7 data mask alone decides every view update.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import bankselect.ui.BankSelectViewData;
import bankselect.ui.BankSelectViewModel;
import app.feature.module.TranslationsMap;

public class ListBinding extends ListScreenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x4.
     */
    private long dirtyFlags = -1;

    /**
     * Locates four views, indices 0 to 3. No included layouts or id-only views are used because
     * both tables are null.
     */
    public ListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 reserves the single observable slot used for the view LiveData under id 0. The
        // casts fix which index feeds each inherited view field.
        super(bindingComponent, view, 1
            , (Button) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
        );
        // Clears the binding tags now that each view has been located.
        actionButton.setTag(null);
        rootLayout.setTag(null);
        listView.setTag(null);
        emptyText.setTag(null);
        setRootTag(view);
        // Requests the first pass. Its 0x4 bit falls inside the 0x7 mask, so every view is bound.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a change during the pass sets fresh
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelViewDataDebugBuild = false;
        SpannableStringBuilder viewModelViewDataTitle = null;
        BankSelectViewModel viewModel = this.viewModel;
        TranslationsMap viewModelViewDataTexts = null;
        boolean viewModelViewDataHasTitle = false;
        // Any of the three bits re-reads the data. For example, a LiveData change alone gives 0x1
        // & 0x7 = 0x1, which is nonzero.
        long flagViewData = dirtyFlags & 0x7L;
        if (flagViewData != 0) {
            LiveData viewLive = null;
            if (viewModel != null) {
                viewLive = viewModel.getViewLiveData();
            }
            // Observes the LiveData under local id 0 so its changes reach onFieldChange. A null
            // view model or LiveData drops any earlier registration.
            updateLiveDataRegistration(0, viewLive);
            BankSelectViewData data = null;
            boolean havenull_viewLive = (viewLive != null);
            if (havenull_viewLive) {
                data = (BankSelectViewData) viewLive.getValue();
            }
            // Without a value, the adapters receive false flags, a null texts map and a null
            // title.
            boolean havenull_data = (data != null);
            if (havenull_data) {
                viewModelViewDataTitle = data.getTitle();
                viewModelViewDataHasTitle = data.hasTitle();
                viewModelViewDataDebugBuild = data.isDebugBuild();
                viewModelViewDataTexts = data.getTexts();
            }
        }
        // All four updates share the one mask test; there is no separate invalidate-all block.
        if (flagViewData != 0) {
            BindingAdaptersKt.setVisibleOrGone(actionButton, viewModelViewDataDebugBuild);
            BindingAdaptersKt.applyTranslation(listView, viewModelViewDataTexts);
            TextViewBindingAdapter.setText(emptyText, viewModelViewDataTitle);
            BindingAdaptersKt.setVisibleOrGone(emptyText, viewModelViewDataHasTitle);
        }
    }

    /**
     * True while any bit is set, including the constructor's 0x4 until the first pass runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces rather than ORs the bits, since 0x4 already forces every update.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Only local field 0 is registered; other ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                return onChangeViewModelLiveData((MutableLiveData<BankSelectViewData>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Field id 0 sets bit 0x1 and returns true so a rebind follows; any other id returns false.
     */
    private boolean onChangeViewModelLiveData(MutableLiveData<BankSelectViewData> viewModelViewData, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Only variable id 4 is handled; other ids return false. A value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((BankSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass read the new view model's LiveData and move the registration to
     * it.
     */
    public void setViewModel(BankSelectViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.viewLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
