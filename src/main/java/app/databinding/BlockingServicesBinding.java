/*
 * Binds a card-list layout to a BlockingViewModel. setViewModel stores the model and marks the
 * binding dirty; executeBindings then reads the model's view-data LiveData and pushes its flags,
 * texts and service list into the card, images, list, labels, divider and loading bar. The
 * LiveData is observed through slot 0, so each new value arrives in onFieldChange, sets the 0x1
 * flag and leads to another pass. Clicks on the right image come back through onClickIndexed and
 * go to the view model's tooltip handler. Every read or write of the dirty flags holds the
 * binding's own monitor.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lv.bite.manabite.R;
import lv.bite.manabite.customviews.GreenLoaderProgressBar;
import lv.bite.manabite.customviews.generalmessage.GeneralMessageLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.blocking.BlockingViewData;
import app.blocking.BlockingViewModel;
import app.blocking.ServiceBlocking;
import app.feature.module.TranslationsMap;
import app.listener2.IndexedClickListener;

public class BlockingServicesBinding extends CardListScreenBinding implements IndexedClickListener.IndexedClickAction {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        // Slot 9 is located by view id rather than by tag. It is passed to the superclass as the
        // message layout, but nothing in executeBindings writes to it.
        viewIndexMap.put(R.id.a_gm_message, 9);
    }

    // 0x1: view data changed, 0x2: view model set, 0x4: initial binding
    private long dirtyFlags = -1;
    /**
     * The root (slot 0) and the loader (slot 8) are not superclass fields, so this class keeps
     * them itself.
     */
    private final FrameLayout rootLayout;
    private final GreenLoaderProgressBar loadingBar;
    /**
     * Built once in the constructor with source id 1 and attached to the right image on the first
     * binding pass; onClickIndexed does not look at the id.
     */
    private final View.OnClickListener clickListener;

    // judge from whether any dirty flags are set.
    @Override
    public boolean hasPendingBindings() {
        // The lock makes flags set on another thread visible to this check.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public BlockingServicesBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings returns an array of 10 entries, filling slot 9 through viewIndexMap and the
        // others from the inflated views; the private constructor then casts each slot by its
        // index.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, includes, viewIndexMap));
    }


    private BlockingServicesBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 reserves one observed-field slot in the base class, matching slot 0 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, view, 1,
                (GeneralMessageLayout) bindings[9], (CardView) bindings[1], (ImageView) bindings[7], (ImageView) bindings[3], (RecyclerView) bindings[5], (TextView) bindings[4],
                (TextView) bindings[2], (View) bindings[6]);
        // These views get a null tag once they are held in fields; the message layout found by id
        // at slot 9 is left untouched.
        this.card.setTag(null);
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.list.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.divider.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingBar = (GreenLoaderProgressBar) bindings[8];
        this.loadingBar.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(view);
        this.clickListener = new IndexedClickListener(this, 1);
        // Replaces the initial -1 with 0x4 alone, so the first pass both binds values and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops earlier flags, which loses nothing because 0x4
            // alone makes both blocks of executeBindings run.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 4 is handled, cast to BlockingViewModel; a value of another type throws
        // ClassCastException, and any other id returns false.
        if (4 == variableId) {
            setViewModel((BlockingViewModel) value);
        } else {
            return false;
        }
        return true;
    }

    public void setViewModel(BlockingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 only ever holds the view-data LiveData, so the unchecked cast matches
                // what was registered.
                return onViewModelChanged((androidx.lifecycle.MutableLiveData<BlockingViewData>) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(androidx.lifecycle.MutableLiveData<BlockingViewData> viewModel, int fieldId) {
        // Only field id 0 marks the binding dirty; returning true tells the base class to schedule
        // a rebind, and false leaves it alone.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh flags for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // When the view model, its LiveData or the current value is null, the locals keep false or
        // null, so the card, lock image, divider and loader are hidden and the list and texts
        // receive null.
        BlockingViewModel viewModel = this.viewModel;
        boolean viewModelViewDataInitialDataReady = false;
        TranslationsMap viewModelViewDataTexts = null;
        SpannableStringBuilder viewModelViewDataLinkToFullVersionText = null;
        List<ServiceBlocking.Service> viewModelViewDataBlockingServices = null;
        String viewModelViewDataTextsTranslateBlockingServicesHeading = null;
        boolean viewModelViewDataLockVisible = false;
        boolean viewModelViewDataIsInitialDataMissing = false;

        if ((dirtyFlags & 0x7L) != 0) {
            LiveData viewModelViewData2 = viewModel != null ? viewModel.getViewLiveData() : null;
            // Re-registering on each flagged pass switches the observation to the LiveData of a
            // replaced view model; null leaves slot 0 with no source.
            updateLiveDataRegistration(0, viewModelViewData2);

            BlockingViewData viewModelViewData = viewModelViewData2 != null ? (BlockingViewData) viewModelViewData2.getValue() : null;

            if (viewModelViewData != null) {
                viewModelViewDataInitialDataReady = viewModelViewData.isInitialDataReady();
                viewModelViewDataTexts = viewModelViewData.getTexts();
                viewModelViewDataLockVisible = viewModelViewData.isLockVisible();
                viewModelViewDataIsInitialDataMissing = viewModelViewData.isInitialDataMissing();
                viewModelViewDataLinkToFullVersionText = viewModelViewData.getLinkToFullVersionText();
                viewModelViewDataBlockingServices = viewModelViewData.getBlockingServices();
            }

            if (viewModelViewDataTexts != null) {
                // The heading is looked up only when a translations map exists; otherwise the
                // subtitle gets null.
                viewModelViewDataTextsTranslateBlockingServicesHeading = viewModelViewDataTexts.translate("blocking_services_heading");
            }
        }


        // Any of the three flags refreshes every view. For example, a new LiveData value (0x1) or
        // a new view model (0x2) rebinds everything here but skips the listener step below.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdaptersKt.setVisibleOrGone(this.card, viewModelViewDataInitialDataReady);
            BindingAdaptersKt.setVisibleOrGone(this.leftImage, viewModelViewDataLockVisible);
            BindingAdaptersKt.setRecyclerViewItem(this.list, viewModelViewDataBlockingServices);
            BindingAdaptersKt.applyTranslation(this.list, viewModelViewDataTexts);
            TextViewBindingAdapter.setText(this.titleText, viewModelViewDataLinkToFullVersionText);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelViewDataTextsTranslateBlockingServicesHeading);
            BindingAdaptersKt.setVisibleOrGone(this.divider, viewModelViewDataLockVisible);
            BindingAdaptersKt.setVisibleOrGone(this.loadingBar, viewModelViewDataIsInitialDataMissing);
        }
        // The listener is attached only on the 0x4 pass; the same instance keeps working after the
        // view model changes, since onClickIndexed reads the field each time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rightImage.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onClickIndexed(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        BlockingViewModel viewModel = this.viewModel;

        // The model is read once into a local and null-checked, so a click while no view model is
        // set does nothing.
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.onTooltipClicked();
        }
    }
}
