/*
 * Binds a usage-summary row, made of an image that acts as a tooltip button and a text view
 * showing a total amount, to a UsageSummaryExpandedTabsViewModel. setItem, or a change in the
 * item's observed LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * re-registers the LiveData in slot 0 and writes the total amount from the current
 * UsageSummaryDetailed. On the initial binding it also attaches two handlers: a click listener
 * that sends taps on the image to onTooltipClicked, and an inverse watcher that copies the text
 * view's content back into the usage summary.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import lv.bite.manabite.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.dashboard.UsageSummaryDetailed;
import app.dashboard.UsageSummaryExpandedTabsViewModel;
import app.dashboard.UsageSummaryExpandedViewData;
import app.listener2.IndexedClickListener;

public class UsageSummaryExpandedBinding4 extends ImageAndTextBinding implements IndexedClickListener.IndexedClickAction {
    private static final SparseIntArray sViewsWithIds;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private final View.OnClickListener expandClickListener;
    private long mDirtyFlags;

    public UsageSummaryExpandedBinding4(DataBindingComponent bindingComponent, View root) {
        // The count 4 sizes the bindings array: root in 0, title in 1, image in 2, and the view
        // mapped by id in the static block in 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private UsageSummaryExpandedBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the item's LiveData.
        super(bindingComponent, root, 1, (ImageView)bindings[2], (AppCompatTextView)bindings[1], (AppCompatTextView)bindings[3], (ConstraintLayout)bindings[0]);
        this.mDirtyFlags = -1L;
        this.imageView.setTag((Object)null);
        this.titleView.setTag((Object)null);
        this.container.setTag((Object)null);
        this.setRootTag(root);
        // The index 1 comes back as sourceId, but onClickIndexed does not check it because this is
        // the only click source.
        this.expandClickListener = new IndexedClickListener(this, 1);
        this.invalidateAll();
    }

    /**
     * Reached through onFieldChange for slot 0. Only fieldId 0 sets bit 0 and reports the change,
     * so the next pass re-reads the view data; any other id returns false.
     */
    private boolean onChangeViewModelData(MutableLiveData<UsageSummaryExpandedViewData> viewData, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Value 4 is the initial-binding bit. It alone attaches the click listener and the
            // text watcher, and because it falls inside mask 7 it also fills the text.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelData((MutableLiveData)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            // Variable id 4 is the item, matching the id that setItem notifies; any other id
            // returns false.
            this.setItem((UsageSummaryExpandedTabsViewModel)variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onClickIndexed(int sourceId, View view) {
        UsageSummaryExpandedTabsViewModel tabsViewModel = this.item;
        boolean hasItem;
        if (tabsViewModel != null) {
            hasItem = true;
        } else {
            hasItem = false;
        }

        if (hasItem) {
            tabsViewModel.onTooltipClicked();
        }

    }

    @Override
    public void setItem(UsageSummaryExpandedTabsViewModel usageSummaryBottomView) {
        // Bit 2 (value 2) makes the next pass fetch the new item's LiveData and move the slot-0
        // observer onto it.
        this.item = usageSummaryBottomView;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        UsageSummaryDetailed usageSummary = null;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made during the pass are
            // kept for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        UsageSummaryExpandedTabsViewModel tabsViewModel = this.item;
        // Bit 0: view data changed, bit 1: item set, bit 2: initial binding
        long dataFlags = dirtyFlags & 7L;
        String totalAmount;
        if (dataFlags != 0L) {
            LiveData viewLiveData = null;
            if (tabsViewModel != null) {
                viewLiveData = tabsViewModel.getViewLiveData();
            }

            // A null LiveData clears slot 0, so an item without data stops triggering rebinds.
            this.updateLiveDataRegistration(0, viewLiveData);
            UsageSummaryExpandedViewData viewData = null;
            if (viewLiveData != null) {
                viewData = (UsageSummaryExpandedViewData)viewLiveData.getValue();
            }

            if (viewData != null) {
                usageSummary = viewData.getUsageSummary();
            }

            // A null anywhere along item, LiveData, value and usage summary leaves totalAmount
            // null, and null is then written to the text view.
            if (usageSummary != null) {
                totalAmount = usageSummary.getTotalAmount();
            } else {
                totalAmount = null;
            }
        } else {
            totalAmount = null;
        }

        // Runs only on the initial binding; later passes change only the text.
        if ((dirtyFlags & 4L) != 0L) {
            this.imageView.setOnClickListener(this.expandClickListener);
            TextViewBindingAdapter.setTextWatcher(this.titleView, null, null, null, this.totalSpentWatcher);
        }

        if (dataFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleView, totalAmount);
        }

    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_usage_summary_expanded_total_spent_bottom_text, 3);
    }

    /**
     * Reads the text view's current string and stores it as the total amount of the
     * UsageSummaryDetailed held by the current LiveData value, changing it in place. The text is
     * dropped if the item, LiveData, value or usage summary is null.
     */
    private InverseBindingListener totalSpentWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(UsageSummaryExpandedBinding4.this.titleView);
            UsageSummaryExpandedTabsViewModel tabsViewModel = UsageSummaryExpandedBinding4.this.item;
            boolean absent = false;
            boolean hasViewData = false;
            boolean isPresent = tabsViewModel != null;
            if (isPresent) {
                LiveData viewLiveData = tabsViewModel.getViewLiveData();
                isPresent = viewLiveData != null;
                UsageSummaryExpandedViewData viewData = null;
                if (isPresent) {
                    viewData = (UsageSummaryExpandedViewData)viewLiveData.getValue();
                    hasViewData = viewData != null ? true : absent;
                    if (hasViewData) {
                        UsageSummaryDetailed usageSummary = viewData.getUsageSummary();
                        isPresent = usageSummary != null;
                        if (isPresent) {
                            usageSummary.setTotalAmount(text);
                        }
                    }
                }
            }

        }
    };
}
