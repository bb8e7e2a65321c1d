/*
 * Binds an expanded offer card whose background image, title, description, button and legal text
 * are found by id and handed to the OfferCustomExpandedBinding base. There are no variables and no
 * observed data, so a binding pass only clears the dirty flag. The static block maps the five view
 * ids to slots 1 through 5, while slot 0, the root FrameLayout, is kept in a field here and has
 * its tag cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lv.bite.manabite.R;
import lv.bite.manabite.customviews.DefaultButton;
import lv.bite.manabite.customviews.RoundedCornersImageView;

public class OfferExpandedBinding extends OfferCustomExpandedBinding {
    private static final SparseIntArray sViewsWithIds;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private final FrameLayout rootLayout;
    private long mDirtyFlags;

    public OfferExpandedBinding(DataBindingComponent bindingComponent, View root) {
        // The count 6 covers the root plus the five views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OfferExpandedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView)bindings[3], (RoundedCornersImageView)bindings[1], (DefaultButton)bindings[4], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (FrameLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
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
            // The single bit only makes hasPendingBindings report true until the scheduled
            // executeBindings clears it.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id while storing nothing, because the layout declares no
        // variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_offer_expanded_background_img, 1);
        sViewsWithIds.put(R.id.item_offer_title, 2);
        sViewsWithIds.put(R.id.item_offer_description, 3);
        sViewsWithIds.put(R.id.item_offer_expanded_button, 4);
        sViewsWithIds.put(R.id.item_offer_expanded_legal, 5);
    }
}
