/*
 * Ties a list-item layout to the OfferExpandedBundleBinding view fields without variables or
 * observed data, so a binding pass only clears the pending flag. mapBindings fills nine slots.
 * Slots 2 to 8 are found by the ids in the static block. Slots 0 (the root FrameLayout) and 1 (the
 * inner ConstraintLayout) are found through binding tags, and those two are kept in this class's
 * own fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lv.bite.manabite.R;
import lv.bite.manabite.customviews.RoundedCornersImageView;

@SuppressWarnings("all")
public class OfferItemBinding3 extends OfferExpandedBundleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Each number is the index in the bindings array that the private constructor casts: for
        // example, 2 becomes the price view and 6 the services container.
        VIEWS_WITH_IDS.put(R.id.item_offer_bundle_price_with_button, 2);
        VIEWS_WITH_IDS.put(R.id.item_offer_expanded_background_img, 3);
        VIEWS_WITH_IDS.put(R.id.item_offer_title, 4);
        VIEWS_WITH_IDS.put(R.id.item_offer_description, 5);
        VIEWS_WITH_IDS.put(R.id.item_offer_expanded_price_plan_services_container, 6);
        VIEWS_WITH_IDS.put(R.id.item_offer_divider, 7);
        VIEWS_WITH_IDS.put(R.id.item_offer_expanded_legal, 8);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final ConstraintLayout expandedLayout;
    private long dirtyFlags = -1;

    public OfferItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES,
                VIEWS_WITH_IDS));
    }

    private OfferItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so nothing is registered and onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (AppCompatTextView) bindings[5]
                , (View) bindings[7]
                , (RoundedCornersImageView) bindings[3]
                , (AppCompatTextView) bindings[8]
                , (LinearLayout) bindings[6]
                , (AppCompatTextView) bindings[4]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The inner layout's tag is cleared like the root's, since both were located by binding
        // tag rather than by id.
        this.expandedLayout =  (ConstraintLayout) bindings[1];
        this.expandedLayout.setTag(null);
        setRootTag(root);
        // Called last, so the pending flag is set only after both layout fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only bit used. It keeps hasPendingBindings true until the next pass.
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // No values are bound, so the pass only marks the binding as current.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
