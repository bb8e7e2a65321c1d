/*
 * Binds a collapsed credit limit card to the view data a CreditLimitCollapsedViewModel publishes
 * through a LiveData. setViewModel, invalidateAll and LiveData change callbacks only set bits in
 * dirtyFlags and request a rebind. executeBindings later snapshots and clears those bits, re-reads
 * the current LiveData value and pushes its amounts, labels, translated texts and flags into the
 * inherited views. The one click listener, on the action button, forwards to the view model's
 * showLegalInfo. Every read or write of the dirtyFlags field happens under synchronized(this), so
 * a change that arrives during a binding pass is kept for the next one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener2.IndexedClickListener;
import creditlimit.VelbeNexPaymentLimitViewData;
import app.creditlimit2.CreditLimitCollapsedViewModel;
import lv.bite.manabite.customviews.DefaultButton;
import lv.bite.manabite.customviews.GreenLoaderProgressBar;
import app.feature.module.TranslationsMap;

public class CreditLimitBinding2 extends ProgressButtonBinding implements IndexedClickListener.IndexedClickAction {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1, but the constructor's invalidateAll overwrites it with 0x4, so the first pass
     * sees only the invalidate-all bit, which still falls inside the 0x7 data mask.
     */
    private long dirtyFlags = -1;
    private final android.widget.FrameLayout containerLayout;
    private final GreenLoaderProgressBar loaderProgressBar;
    private final Group loadedGroup;
    private final Group loadingGroup;
    /**
     * Built once in the constructor and attached in executeBindings only on a pass whose snapshot
     * has bit 0x4.
     */
    private final View.OnClickListener submitClickListener;

    /**
     * Reached through onFieldChange when the registered LiveData reports a change. Field id 0 sets
     * bit 0x1 and returns true so a rebind follows; any other id is ignored and returns false.
     */
    private boolean onChangeViewModelLiveData(MutableLiveData<VelbeNexPaymentLimitViewData> viewModelViewData, int fieldId) {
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
     * The source id is not inspected because this binding creates a single indexed click listener,
     * with id 1. While no view model is set, the click is dropped without an exception.
     */
    @Override
    public final void onClickIndexed(int sourceId, android.view.View view) {
        CreditLimitCollapsedViewModel viewModel = this.viewModel;
        boolean haveNull = (viewModel != null);
        boolean notnull_viewModel = haveNull;
        if (notnull_viewModel) {
            viewModel.showLegalInfo();
        }
    }

    /**
     * Locates the layout's 12 views, indices 0 to 11, and hands the array to the private
     * constructor. sIncludes and sViewsWithIds are null, so no included layouts or id-only views
     * are looked up.
     */
    public CreditLimitBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private CreditLimitBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 reserves a single observable slot, matching the registration id 0 used in
        // executeBindings. The casts fix which array index feeds each inherited view field.
        super(bindingComponent, view, 1
            , (DefaultButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[1]
        );
        // Clears the binding tags now that each view has been located.
        actionButton.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        detailText.setTag(null);
        captionText.setTag(null);
        footerText.setTag(null);
        progressBar.setTag(null);
        statusText.setTag(null);
        this.containerLayout = (android.widget.FrameLayout) bindings[0];
        containerLayout.setTag(null);
        this.loaderProgressBar = (GreenLoaderProgressBar) bindings[11];
        loaderProgressBar.setTag(null);
        this.loadedGroup = (Group) bindings[2];
        loadedGroup.setTag(null);
        this.loadingGroup = (Group) bindings[5];
        loadingGroup.setTag(null);
        setRootTag(view);
        // Must be created before invalidateAll below, because the first pass attaches it to the
        // action button.
        submitClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a change made while views are updating
        // sets fresh bits instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CreditLimitCollapsedViewModel viewModel = this.viewModel;
        String viewModelViewDataAmountLeftLabel = null;
        String textTitle = null;
        String viewModelViewDataAmountUsedLabel = null;
        String viewModelViewDataAmountLimitLabel = null;
        int loadingGroupVisibility = 0;
        int loadedGroupVisibility = 0;
        String viewModelViewDataAmountLeft = null;
        String textCheckLimitText = null;
        boolean viewModelViewDataLoading = false;
        String textCheckLimitButton = null;
        int viewModelViewDataAmountLimit = 0;
        int viewModelViewDataAmountUsed = 0;
        // Any of the three bits leads to a full re-read. For example, after setViewModel the
        // snapshot is 0x2, and 0x2 & 0x7 is nonzero, so the LiveData is fetched again.
        long flagViewData = dirtyFlags & 0x7L;
        if (flagViewData != 0) {
            LiveData viewLive = null;
            if (viewModel != null) {
                viewLive = viewModel.getViewLiveData();
            }
            // Observes the LiveData under local id 0 so its later changes arrive in onFieldChange.
            // A null view model or LiveData drops any earlier registration.
            updateLiveDataRegistration(0, viewLive);
            VelbeNexPaymentLimitViewData data = null;
            boolean havenull_viewLive = (viewLive != null);
            if (havenull_viewLive) {
                data = (VelbeNexPaymentLimitViewData) viewLive.getValue();
            }
            boolean viewModelViewDataShowLegalInfo = false;
            TranslationsMap viewModelViewDataTexts = null;
            // With no value yet, every field keeps its default: null strings, zero amounts and
            // false flags. The card then shows the loading group and a progress bar with max 0.
            boolean havenull_data = (data != null);
            if (havenull_data) {
                viewModelViewDataAmountLeft = data.getAmountLeft();
                viewModelViewDataAmountLeftLabel = data.getAmountLeftLabel();
                viewModelViewDataAmountUsedLabel = data.getAmountUsedLabel();
                viewModelViewDataAmountLimitLabel = data.getAmountLimitLabel();
                viewModelViewDataShowLegalInfo = data.getShowLegalInfo();
                viewModelViewDataLoading = data.getLoading();
                viewModelViewDataTexts = data.getTexts();
                viewModelViewDataAmountUsed = data.getAmountUsed();
                viewModelViewDataAmountLimit = data.getAmountLimit();
            }
            // marks which branch of the group visibility was taken
            if (flagViewData != 0) {
                if (viewModelViewDataShowLegalInfo) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE, and the two groups are always opposite. For
            // example, showLegalInfo true gives loadedGroup 0 and loadingGroup 8.
            if (viewModelViewDataShowLegalInfo) {
                loadedGroupVisibility = 0;
            }
            else {
                loadedGroupVisibility = 8;
            }
            if (viewModelViewDataShowLegalInfo) {
                loadingGroupVisibility = 8;
            }
            else {
                loadingGroupVisibility = 0;
            }
            // The three translated strings stay null when the view data carries no texts map.
            if (viewModelViewDataTexts != null) {
                textTitle = viewModelViewDataTexts.getText("credit_limit_title");
                textCheckLimitText = viewModelViewDataTexts.getText("credit_limit_check_limit_text");
                textCheckLimitButton = viewModelViewDataTexts.getText("credit_limit_check_limit_button");
            }
        }
        // The listener never changes, so it is attached only on an invalidate-all pass. A pass
        // caused only by 0x1 or 0x2 skips this step.
        if ((dirtyFlags & 0x4L) != 0) {
            actionButton.setOnClickListener(submitClickListener);
        }
        if ((dirtyFlags & 7) != 0) {
            DefaultButton.bindText(actionButton, textCheckLimitButton);
            TextViewBindingAdapter.setText(titleText, textCheckLimitText);
            TextViewBindingAdapter.setText(subtitleText, viewModelViewDataAmountLeft);
            TextViewBindingAdapter.setText(detailText, viewModelViewDataAmountLimitLabel);
            TextViewBindingAdapter.setText(captionText, viewModelViewDataAmountUsedLabel);
            TextViewBindingAdapter.setText(footerText, viewModelViewDataAmountLeftLabel);
            {
                // Max is set before progress because ProgressBar clamps progress to its current
                // max. Going from max 0 to a limit of 100 with 40 used, setting progress first
                // would clamp it to 0.
                progressBar.setMax(viewModelViewDataAmountLimit);
            }
            {
                progressBar.setProgress(viewModelViewDataAmountUsed);
            }
            // The title translation goes to statusText, while titleText gets the check-limit text.
            TextViewBindingAdapter.setText(statusText, textTitle);
            BindingAdaptersKt.setVisibleOrGone(loaderProgressBar, viewModelViewDataLoading);
            {
                loadedGroup.setVisibility(loadedGroupVisibility);
            }
            {
                loadingGroup.setVisibility(loadingGroupVisibility);
            }
        }
    }

    /**
     * True while any bit is set, including the 0x4 left by the constructor until the first pass
     * runs.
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
     * Replaces rather than ORs the bits, since 0x4 alone makes executeBindings update every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Only local field 0, the view LiveData, is ever registered; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                return onChangeViewModelLiveData((MutableLiveData<VelbeNexPaymentLimitViewData>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Only variable id 4 is accepted. Any other id returns false so the caller knows it was not
     * handled here. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((CreditLimitCollapsedViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x2 so the next pass reads the new view model's LiveData and moves the registration
     * to it. notifyPropertyChanged runs before the rebind is requested.
     */
    public void setViewModel(CreditLimitCollapsedViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.viewLiveData7
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
