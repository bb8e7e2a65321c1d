/*
 * Binds a dashboard tab to the view-state LiveData of a VelbeNexExpandedViewModel. The tab has two
 * frame slots, an empty-state message and a loader. Setting the view model, or a change in its
 * LiveData, sets a dirty bit and asks for a rebind. executeBindings then takes and clears the bits
 * under the object lock, re-registers the LiveData observer at slot 0 and recomputes every view
 * from the current VelbeNexExpandedViewData. The view model sits in the inherited mViewModel
 * field, and that LiveData is the only local field tracked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.credit.VelbeNexExpandedViewData;
import app.credit.VelbeNexExpandedViewModel;
import app.feature.module.TranslationsMap;
import lv.bite.manabite.customviews.EmptyDashboardTabLayout;
import lv.bite.manabite.customviews.GreenLoaderProgressBar;

public class EmptyDashboardTabBinding extends FrameContainerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout rootLayout;

    private final EmptyDashboardTabLayout emptyView;


    private final GreenLoaderProgressBar loader;

    // 1: view state changed, 2: view model set, 4: full rebind
    private long dirtyFlags = -1L;

    public EmptyDashboardTabBinding(DataBindingComponent _bindingComponent, View _root) {
        // Five bound views are found by their layout tags at indices 0 to 4; no views are mapped
        // by id, so sIncludes and sViewsWithIds stay null.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5 /* _numBindings */, sIncludes, sViewsWithIds));
    }

    private EmptyDashboardTabBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The single local field is the LiveData slot 0 that onFieldChange handles.
        super(_bindingComponent, _root, 1 /* _localFieldCount */
        , (FrameLayout) _bindings[2]
        , (FrameLayout) _bindings[1]);
        this.leftFrame.setTag(null);
        this.rightFrame.setTag(null);
        this.rootLayout = (ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.emptyView = (EmptyDashboardTabLayout) _bindings[3];
        this.emptyView.setTag(null);
        this.loader = (GreenLoaderProgressBar) _bindings[4];
        this.loader.setTag(null);
        setRootTag(_root);
        // Schedules the first full bind; until executeBindings runs, hasPendingBindings reports
        // true.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step keeps a change flagged while the
            // views are being updated for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VelbeNexExpandedViewModel viewModel = mViewModel;

        TranslationsMap texts = null;

        java.lang.String view = null;
        boolean loadingStateNotLoading = false;
        boolean loadingStateIsLoading = false;
        boolean shouldShowExpandedLimits = false;

        // Any of the three bits triggers the same full recompute; after setViewModel alone the
        // flags are 2, and 2 & 7 = 2, so every view is refreshed.
        long dirtyFlagsAnd7 = dirtyFlags & 7;

        if (dirtyFlagsAnd7 != 0) {

            LiveData<?> observable1 = null;
            if (viewModel != null) {
                observable1 = viewModel.getViewLiveData();
            }
            // Re-registering on each pass moves the observer to the new view model's LiveData, or
            // drops it when observable1 is null.
            updateLiveDataRegistration( /* index */ 0, /* livedata */ observable1);

            VelbeNexExpandedViewData viewData = observable1 != null ? (VelbeNexExpandedViewData) observable1.getValue() : null;

            // With no view model or no current value the defaults stay, so all four views go gone
            // and the message is bound as null.
            if(viewData != null){
                texts = viewData.getTexts();
                loadingStateNotLoading = viewData.isNotLoading();
                shouldShowExpandedLimits = viewData.shouldShowExpandedLimits();
                loadingStateIsLoading = viewData.isLoading();
            }

            if(texts != null){
                view = texts.translate("empty_view_message_leasing");
            }
        }

        if (dirtyFlagsAnd7 != 0) {
            // Both frames follow the not-loading flag while the loader follows the separate
            // loading flag; the two flags come from separate getters.
            BindingAdaptersKt.setVisibleOrGone(this.leftFrame, loadingStateNotLoading);
            BindingAdaptersKt.setVisibleOrGone(this.rightFrame, loadingStateNotLoading);
            EmptyDashboardTabLayout.bindMessage(this.emptyView, view);
            BindingAdaptersKt.setVisibleOrGone(this.emptyView, shouldShowExpandedLimits);
            BindingAdaptersKt.setVisibleOrGone(this.loader, loadingStateIsLoading);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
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
            case 0 :
                return onStateChanged((MutableLiveData<VelbeNexExpandedViewData>) object, fieldId);
        }
        return false;
    }

    private boolean onStateChanged(MutableLiveData<VelbeNexExpandedViewData> STATE, int fieldId) {
        // Only fieldId 0 marks the state bit; returning true tells the base class to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        // Variable id 4 is the only one this layout accepts; any other id returns false and leaves
        // the binding untouched.
        if (4 == variableId) {
            setViewModel((VelbeNexExpandedViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(VelbeNexExpandedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Observers of this binding learn that variable 4 changed, and requestRebind schedules
        // executeBindings with bit 2 set.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
}
