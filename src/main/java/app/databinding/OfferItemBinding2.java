/*
 * Holds an offer item layout whose ten views, a FrameLayout root and nine children found by id,
 * are only looked up and handed on; nothing is bound to data. There is no observed field and no
 * variable is stored. executeBindings only clears the dirty flags set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lv.bite.manabite.R;
import lv.bite.manabite.customviews.RoundedCornersImageView;

public class OfferItemBinding2 extends RoundedImageListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed slot from 1 to 9, and slot 0 is the tagged root. The constructor's
        // casts rely on these indices, so changing one means changing the other.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_offer_expanded_background_img, 1);
        sViewsWithIds.put(R.id.item_offer_device_title, 2);
        sViewsWithIds.put(R.id.item_offer_device_single_product_img, 3);
        sViewsWithIds.put(R.id.item_offer_valid_until_label, 4);
        sViewsWithIds.put(R.id.item_offer_valid_until_date, 5);
        sViewsWithIds.put(R.id.barrier, 6);
        sViewsWithIds.put(R.id.item_offer_usual_price, 7);
        sViewsWithIds.put(R.id.item_offer_current_price, 8);
        sViewsWithIds.put(R.id.item_offer_period_label, 9);
    }
    // views
    @NonNull
    private final FrameLayout rootView;
    // state
    private long mDirtyFlags = -1L;
    public OfferItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine id-found views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private OfferItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. The casts reorder slots into the base constructor's
        // parameter order: slot 6 (the barrier) comes first and slot 1 (the background image)
        // fifth.
        super(bindingComponent, root, 0
            , (Barrier) bindings[6]
            , (AppCompatTextView) bindings[8]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (RoundedCornersImageView) bindings[1]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            );
        // The root is kept in this class; the base constructor does not receive it.
        this.rootView = (FrameLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // invalidate all to go through all flags and register listeners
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
            // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId
        , Object object
        , int fieldId
    ) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
