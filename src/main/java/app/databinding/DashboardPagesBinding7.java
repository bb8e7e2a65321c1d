/*
 * Binds a notices dashboard page to a NoticesViewModel. setViewModel stores the model and marks it
 * dirty. executeBindings reads the model's view-data LiveData, registers it as local field 0, and
 * copies its loading state, notice list, translations and empty flag onto the loader, recycler
 * view and empty-tab layout. When the observed LiveData changes, onFieldChange sets bit 1 so the
 * next pass repeats the same reads. The dirty bits are 1 for a LiveData change, 2 for a new model
 * and 4 for invalidateAll, all kept in mDirtyFlags under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import app.feature.module.TranslationsMap;
import app.notice.DashboardPageItem;
import app.notices.NoticesAdapter;
import app.notices.NoticesViewData;
import app.notices.NoticesViewModel;
import lv.bite.manabite.customviews.EmptyDashboardTabLayout;
import lv.bite.manabite.customviews.GreenLoaderProgressBar;
import lv.bite.manabite.features.dashboard.pages.DashboardPagesRecyclerView;

public class DashboardPagesBinding7 extends DashboardPagesBinding6 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;
    private final EmptyDashboardTabLayout tabLayout;

    public DashboardPagesBinding7(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DashboardPagesBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, the LiveData registered at id 0 in
        // executeBindings. Slots 0 and 2 become the rootLayout and tabLayout fields below.
        super(bindingComponent, root, 1
                , (GreenLoaderProgressBar) bindings[1]
                , (DashboardPagesRecyclerView) bindings[3]
        );
        // Tags are cleared on all four views once references to them are held.
        this.loader.setTag(null);
        this.pagesRecyclerView.setTag(null);
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.tabLayout = ((EmptyDashboardTabLayout) bindings[2]);
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 4 is the only id accepted; any other id is ignored and returns false. A
        // value of the wrong type fails the cast with a ClassCastException.
        if (4 == variableId) {
            setViewModel((NoticesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setting the model, even to null or to the same instance, ORs in bit 2 and requests a rebind.
     * With null, executeBindings drops the LiveData registration and every view gets its default
     * value.
     */
    public void setViewModel(NoticesViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // Notifies listeners of property 4, the same id that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLiveData((androidx.lifecycle.MutableLiveData<NoticesViewData>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a change of the LiveData's value, marks bit 1 and returns true. Other field
     * ids leave the flags alone and report no change.
     */
    private boolean onChangeViewModelLiveData(androidx.lifecycle.MutableLiveData<NoticesViewData> ViewModelLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // bind sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelNoticesViewLiveDataEmptyViewMessageNotices = null;
        TranslationsMap viewModelNoticesViewLiveDataTexts = null;
        LiveData<NoticesViewData> viewModelNoticesViewLiveData = null;
        boolean viewModelNoticesViewLiveDataHasNoNotices = false;
        List<DashboardPageItem> viewModelNoticesViewLiveDataNotices = null;
        boolean viewModelNoticesViewLiveDataIsLoading = false;
        NoticesViewData viewModelNoticesViewLiveDataValue = null;
        NoticesViewModel viewModel = mViewModel;

        // Mask 7 covers all three dirty bits, so any cause re-reads the whole chain. For example,
        // after setViewModel alone dirtyFlags is 2, 2 & 7 = 2, and the block runs.
        if ((dirtyFlags & 7L /*0b111L*/) != 0) {

            if (viewModel != null) {
                // read viewModel.noticesViewLiveData
                viewModelNoticesViewLiveData = viewModel.getViewData();
            }
            // Runs even when the model is null and passes null in that case, so any earlier
            // registration is dropped. A LiveData from a new model replaces the old observer at id
            // 0.
            updateLiveDataRegistration(0, viewModelNoticesViewLiveData);

            if (viewModelNoticesViewLiveData != null) {
                // read viewModel.noticesViewLiveData.f()
                viewModelNoticesViewLiveDataValue = viewModelNoticesViewLiveData.getValue();
            }

            // If the LiveData holds no value yet, the defaults stand: loading false hides the
            // loader, hasNoNotices false hides the tab layout, and null is passed as the notice
            // list, translations and empty message.
            if (viewModelNoticesViewLiveDataValue != null) {
                // read viewModel.noticesViewLiveData.f().texts
                viewModelNoticesViewLiveDataTexts = viewModelNoticesViewLiveDataValue.getTexts();
                // read viewModel.noticesViewLiveData.f().notices
                viewModelNoticesViewLiveDataNotices = viewModelNoticesViewLiveDataValue.getNotices();
                // read viewModel.noticesViewLiveData.f().hasNoNotices
                viewModelNoticesViewLiveDataHasNoNotices = viewModelNoticesViewLiveDataValue.hasNoNotices();
                // read viewModel.noticesViewLiveData.f().isLoading
                viewModelNoticesViewLiveDataIsLoading = viewModelNoticesViewLiveDataValue.isLoading();
            }

            // The empty message needs a texts map; without one it stays null, even though the
            // notice fields may still be set.
            if (viewModelNoticesViewLiveDataTexts != null) {
                // read viewModel.noticesViewLiveData.f().texts.translate("empty_view_message_notices")
                viewModelNoticesViewLiveDataEmptyViewMessageNotices = viewModelNoticesViewLiveDataTexts.translate("empty_view_message_notices");
            }

        }
        // Uses the same mask as the read block, so views are only written in a pass where their
        // values were just computed.
        if ((dirtyFlags & 7L /*0b111L*/) != 0) {

            app.databinding.BindingAdaptersKt.setVisibleOrGone(this.loader, viewModelNoticesViewLiveDataIsLoading);
            NoticesAdapter.bindNotices(this.pagesRecyclerView, viewModelNoticesViewLiveDataNotices);
            app.databinding.BindingAdaptersKt.applyTranslation(this.pagesRecyclerView, viewModelNoticesViewLiveDataTexts);
            EmptyDashboardTabLayout.setEmptyMessage(this.tabLayout, viewModelNoticesViewLiveDataEmptyViewMessageNotices);
            app.databinding.BindingAdaptersKt.setVisibleOrGone(this.tabLayout, viewModelNoticesViewLiveDataHasNoNotices);
        }
    }
    /**
     * The field initializer sets all bits, then the constructor's invalidateAll sets the field to
     * 4L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
