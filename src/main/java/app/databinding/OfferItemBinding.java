/*
 * Turns a root view into a binding whose only live expression is the root's visibility. The
 * constructor has ViewDataBinding.mapBindings fill ten slots and hands slots 1 to 9 to the
 * superclass. Slot 0 is the root, and slots 1 to 9 are the views in sViewsWithIds. setViewModel,
 * or setVariable with id 4, marks the view-model bit and schedules a rebind. executeBindings then
 * re-registers the offers LiveData in observer slot 0. Changes to that LiveData's value come back
 * through onFieldChange as bit 0x1, and every bit update happens under the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import lv.bite.manabite.R;
import lv.bite.manabite.customviews.RoundedCornersImageView;
import offers.OffersViewData;
import offers.OffersViewModel;

/**
 * Binding of the collapsed offer item (item_offer_collapsed): it finds its views by id and shows the
 * item only while the first offer is not a device offer (the device item shows those); the
 * collapsed offers page fills the texts itself. Bits: 0x1 the offers LiveData, 0x2 the view model,
 * 0x4 full bind.
 */
public class OfferItemBinding extends RoundedImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes that the private constructor reads from the
        // bindings array. This class only locates these views and never writes to them.
        sViewsWithIds.put(R.id.barrier, 1);
        sViewsWithIds.put(R.id.item_offer_expanded_background_img, 2);
        sViewsWithIds.put(R.id.item_offer_image_container, 3);
        sViewsWithIds.put(R.id.item_offer_title, 4);
        sViewsWithIds.put(R.id.item_offer_current_price, 5);
        sViewsWithIds.put(R.id.item_offer_usual_price, 6);
        sViewsWithIds.put(R.id.item_offer_period_label, 7);
        sViewsWithIds.put(R.id.item_offer_valid_until_date, 8);
        sViewsWithIds.put(R.id.item_offer_valid_until_label, 9);
    }
    @NonNull
    private final FrameLayout rootView;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x4, so the
     * first executeBindings takes the full path.
     */
    private long mDirtyFlags = -1L;

    public OfferItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array: one more than the highest slot in sViewsWithIds,
        // because slot 0 holds the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * The 1 passed to the superclass is the number of observable slots. Only slot 0, the offers
     * LiveData, is used.
     */
    private OfferItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // text1..text6: title, current price, usual price, period label, valid-until date and label.
        super(bindingComponent, root, 1
            , (Barrier) bindings[1]
            , (RoundedCornersImageView) bindings[2]
            , (FrameLayout) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            );
        this.rootView = (FrameLayout) bindings[0];
        // setRootTag stores this binding on the root view, so the binding can later be retrieved
        // from the root.
        this.rootView.setTag(null);
        setRootTag(root);
        // Without this first invalidation, no bind would be scheduled until a view model is set.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable OffersViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The bit is OR-ed rather than assigned, so a pending full bind (0x4) or LiveData
            // change (0x1) survives a view model set before executeBindings runs.
            mDirtyFlags |= 0x2L;
        }
        // 4 is the same variable id that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, telling the caller that this layout has no such variable. An
        // object of the wrong type makes the cast throw ClassCastException.
        if (4 == variableId) {
            setViewModel((OffersViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 drops the other bits, since a full bind recomputes everything they
            // would.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is a change of the LiveData's value. Any other field or slot is ignored and
        // reported as unhandled.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and cleared under the lock. A change that arrives during
            // binding then sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        OffersViewModel viewModel = this.viewModel;
        // 0x7 covers all three bits, so any change re-reads the data. For example, 0x1 alone still
        // takes this branch.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<OffersViewData> offersLiveData = viewModel != null ? viewModel.getOffersViewLiveData() : null;
            // Registering before reading the value means later value changes call onFieldChange
            // with slot 0. A null LiveData removes the old registration.
            updateLiveDataRegistration(0, offersLiveData);
            OffersViewData offersViewData = offersLiveData != null ? offersLiveData.getValue() : null;
            // The root is visible only when view data exists and hasNonDeviceOffer returns true. A
            // null view model, a null LiveData or an unset value all give GONE.
            BindingAdaptersKt.setVisibleOrGone(rootView, offersViewData != null && offersViewData.hasNonDeviceOffer());
        }
    }
}
