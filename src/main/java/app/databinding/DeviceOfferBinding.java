/*
 * Wraps an expanded device-offer layout: a FrameLayout root holding a ConstraintLayout with a
 * title, images, option scrollers, validity texts and legal text. mapBindings fills 18 slots.
 * Slots 0 and 1 are the two roots, found by binding tags, and slots 2 to 17 are the views listed
 * by id, which the constructor hands to the base binding in that class's own argument order. No
 * data is bound: executeBindings only clears the dirty flags, and no LiveData or variable is
 * observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import lv.bite.manabite.customviews.RoundedCornersImageView;

public class DeviceOfferBinding extends ItemOfferExpandedDeviceBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // Each entry fixes a view id to a slot in the mapBindings array. The constructor reads
        // these slots by index, so moving a slot here means changing the matching cast below.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(lv.bite.manabite.R.id.item_offer_device_price_with_button, 2);
        viewsWithIds.put(lv.bite.manabite.R.id.item_offer_expanded_background_img, 3);
        viewsWithIds.put(lv.bite.manabite.R.id.item_offer_device_title, 4);
        viewsWithIds.put(lv.bite.manabite.R.id.item_offer_device_single_product_img, 5);
        viewsWithIds.put(lv.bite.manabite.R.id.item_offer_device_options_selection_group, 6);
        viewsWithIds.put(lv.bite.manabite.R.id.item_offer_device_images_scroll_view, 7);
        viewsWithIds.put(lv.bite.manabite.R.id.item_offer_device_images_container, 8);
        viewsWithIds.put(lv.bite.manabite.R.id.item_offer_device_variations_scroll_view, 9);
        viewsWithIds.put(lv.bite.manabite.R.id.item_offer_device_variations_container, 10);
        viewsWithIds.put(lv.bite.manabite.R.id.item_offer_device_colors_scroll_view, 11);
        viewsWithIds.put(lv.bite.manabite.R.id.item_offer_device_colors_container, 12);
        viewsWithIds.put(lv.bite.manabite.R.id.item_offer_device_duo_product_1_img, 13);
        viewsWithIds.put(lv.bite.manabite.R.id.item_offer_expanded_duo_product_2_img, 14);
        viewsWithIds.put(lv.bite.manabite.R.id.item_offer_device_valid_until_label, 15);
        viewsWithIds.put(lv.bite.manabite.R.id.item_offer_device_valid_until_date, 16);
        viewsWithIds.put(lv.bite.manabite.R.id.item_offer_device_legal, 17);
    }
    // views
    @NonNull
    private final FrameLayout frameRoot;
    @NonNull
    private final ConstraintLayout offerRoot;
    // State
    private long dirtyFlags = -1;

    public DeviceOfferBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the two root layouts plus the 16 ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }

    private DeviceOfferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's parameter order, not slot order: slot 12 comes first,
        // and slot 3, the rounded background image, is second to last.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.ScrollView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.ScrollView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.constraintlayout.widget.Group) bindings[6]
                , (android.view.View) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.ScrollView) bindings[9]
                , (RoundedCornersImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        );
        // Both outer layouts are kept in private fields, and their binding tags are cleared once
        // they are found.
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.offerRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.offerRoot.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to evaluate, so the pass only marks the binding clean.
            this.dirtyFlags = 0;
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
            // Sets bit 1 so hasPendingBindings reports true until the pass, then schedules that
            // pass.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With an observed-field count of 0, no change ever triggers a rebind here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }
}
