/*
 * Binds an expanded usage summary card to a UsageSummaryExpandedTabsViewModel and drives three
 * included child bindings from it. executeBindings reads the model's view LiveData, observed
 * through slot 2, to set the title text and the visibility of the title and loader. It also passes
 * the view model to the three children and then runs each child's pending bindings. invalidateAll,
 * setLifecycleOwner and hasPendingBindings all reach the children too, so the card and its
 * includes stay in step.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import lv.bite.manabite.R;
import lv.bite.manabite.customviews.GreenLoaderProgressBar;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.dashboard.UsageSummaryExpandedTabsViewModel;
import app.dashboard.UsageSummaryExpandedViewData;

public class UsageSummaryExpandedBinding3 extends SummaryCardBinding {

    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray viewIndexMap;

    static {
        // The three included layouts sit inside the view at slot 1 and fill slots 4, 5 and 6 of
        // the binding array with their own bindings, in the order of the names.
        includes.setIncludes(1
                , new String[]{"layout_usage_summary_expanded_title", "layout_usage_summary_expanded_empty", "layout_usage_summary_expanded_total_spent"}
                , new int[]{4, 5, 6}
                , new int[]{R.layout.layout_usage_summary_expanded_title
                , R.layout.layout_usage_summary_expanded_empty
                , R.layout.layout_usage_summary_expanded_total_spent});
        // Slots 7 to 9 are found by id, and their tags are never reset.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.fragment_usage_summary_expanded_cv, 7);
        viewIndexMap.put(R.id.fragment_usage_summary_expanded_main_layout, 8);
        viewIndexMap.put(R.id.barrier, 9);
    }

    // 0x1-0x8: included bindings and view data changed, 0x10: view model set, 0x20: initial binding
    private long dirtyFlags = -1;
    /**
     * The root (slot 0) and the loader (slot 3) are not superclass fields, so this class keeps
     * them itself.
     */
    private final FrameLayout rootLayout;
    private final GreenLoaderProgressBar loadingBar;

    // judge from whether any dirty flags are set.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked one after another, so a pending change in any include keeps the
        // whole card reported as pending.
        if (summarySection.hasPendingBindings()) {
            return true;
        }
        if (detailsSection.hasPendingBindings()) {
            return true;
        }
        if (footerSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public UsageSummaryExpandedBinding3(DataBindingComponent bindingComponent, View view) {
        // Ten slots: the root, the container at 1, the title at 2, the loader at 3, the three
        // includes at 4 to 6 and the id-mapped views at 7 to 9.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, includes, viewIndexMap));
    }


    private UsageSummaryExpandedBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Four observed-field slots are reserved, one for each case in onFieldChange.
        super(bindingComponent, view, 4,
                (Barrier) bindings[9], (CardView) bindings[7], (ActionBinding) bindings[5], (ConstraintLayout) bindings[1], (LinearLayout) bindings[8],
                (SingleTextBinding) bindings[4], (ImageAndTextBinding) bindings[6], (TextView) bindings[2]);
        // Each include is registered as a contained binding, which makes this binding its parent.
        this.setContainedBinding(detailsSection);
        this.root.setTag(null);
        this.setContainedBinding(summarySection);
        this.setContainedBinding(footerSection);
        this.titleText.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingBar = (GreenLoaderProgressBar) bindings[3];
        this.loadingBar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone makes both the view-data block and the hand-off to the children run.
            dirtyFlags = 0x20L;
        }
        // The children are invalidated as well, so their first pass also runs in full.
        summarySection.invalidateAll();
        detailsSection.invalidateAll();
        footerSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 4 is handled, cast to UsageSummaryExpandedTabsViewModel; any other id
        // returns false.
        if (4 == variableId) {
            setViewModel((UsageSummaryExpandedTabsViewModel) value);
        } else {
            return false;
        }
        return true;
    }

    public void setViewModel(UsageSummaryExpandedTabsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 3 hold the includes and slot 2 holds the view LiveData; each handler sets
        // its own bit, 0x1, 0x2, 0x4 or 0x8.
        switch (localFieldId) {
            case 0:
                return onTitleIncludeChanged((ActionBinding) object, fieldId);
            case 1:
                return onEmptyIncludeChanged((SingleTextBinding) object, fieldId);
            case 2:
                return onStateChanged((androidx.lifecycle.MutableLiveData<UsageSummaryExpandedViewData>) object, fieldId);
            case 3:
                return onTotalIncludeChanged((ImageAndTextBinding) object, fieldId);
        }
        return false;
    }

    private boolean onTitleIncludeChanged(ActionBinding TitleInclude, int fieldId) {
        // Only field id 0 counts. Bit 0x1 lies outside both masks in executeBindings, so it only
        // leads to another pass that runs the children.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onEmptyIncludeChanged(SingleTextBinding EmptyInclude, int fieldId) {
        // Like 0x1, bit 0x2 matches neither mask below and only causes the children to be run
        // again.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onStateChanged(androidx.lifecycle.MutableLiveData<UsageSummaryExpandedViewData> state, int fieldId) {
        // Bit 0x4 is part of the 0x34 mask, so a new view-data value re-reads the title and
        // visibility values.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onTotalIncludeChanged(ImageAndTextBinding TotalInclude, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so their LiveData observers follow the card's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        summarySection.setLifecycleOwner(lifecycleOwner);
        detailsSection.setLifecycleOwner(lifecycleOwner);
        footerSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are swapped out under the lock, so a change during this pass schedules another
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UsageSummaryExpandedTabsViewModel viewModel = this.viewModel;
        boolean viewModelViewDataIsNotLoading = false;
        SpannableStringBuilder viewModelViewDataLinkToFullVersionText = null;
        boolean viewModelViewDataIsShowLoading = false;

        // 0x34 covers the view-data bit, a new view model and the initial pass. For example,
        // dirtyFlags 0x4 after a new value re-reads the view data, while 0x1 from an include skips
        // this block.
        if ((dirtyFlags & 0x34L) != 0) {
            LiveData viewModelViewData2 = viewModel != null ? viewModel.getViewLiveData() : null;
            updateLiveDataRegistration(2, viewModelViewData2);

            UsageSummaryExpandedViewData viewModelViewData = viewModelViewData2 != null ? (UsageSummaryExpandedViewData) viewModelViewData2.getValue() : null;

            if (viewModelViewData != null) {
                viewModelViewDataIsNotLoading = viewModelViewData.isNotLoading();
                viewModelViewDataIsShowLoading = viewModelViewData.getShowLoading();
                viewModelViewDataLinkToFullVersionText = viewModelViewData.getLinkToFullVersionText();
            }
        }
        // 0x30 passes the view model to the children only when it was set or on the initial pass,
        // not when only the view data changed.
        if ((dirtyFlags & 0x30L) != 0) {
            this.detailsSection.setItem(viewModel);
            this.summarySection.setViewModel(viewModel);
            this.footerSection.setItem(viewModel);
        }

        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelViewDataLinkToFullVersionText);
            // With no view data, both booleans stay false, so the title and the loader are hidden.
            BindingAdaptersKt.setVisibleOrGone(this.titleText, viewModelViewDataIsNotLoading);
            BindingAdaptersKt.setVisibleOrGone(this.loadingBar, viewModelViewDataIsShowLoading);
        }
        // The children's pending bindings run at the end of every pass, whatever flags were set
        // here.
        ViewDataBinding.executeBindingsOn(this.summarySection);
        ViewDataBinding.executeBindingsOn(this.detailsSection);
        ViewDataBinding.executeBindingsOn(this.footerSection);
    }
}
