/*
 * Locates the thirteen views of an expanded offer item, plus its root frame, and hands them to
 * OfferExpandedBinding2 without binding any data. There are no observed fields, executeBindings
 * only clears the dirty bit, and setVariable accepts any id. The views are found by id through
 * sViewsWithIds, so the array from mapBindings holds them at fixed slots that the private
 * constructor casts to their types.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lv.bite.manabite.R;
import lv.bite.manabite.customviews.DefaultButton;
import lv.bite.manabite.customviews.RoundedCornersImageView;

public class OfferExpandedBinding3 extends OfferExpandedBinding2 {

    @NonNull
    private final FrameLayout mRootFrame;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id gets a slot from 1 to 13, and slot 0 is the root. For example, the button id
        // maps to slot 8, which the constructor casts to DefaultButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_offer_expanded_background_img, 1);
        sViewsWithIds.put(R.id.item_offer_expanded_valid_until_date, 2);
        sViewsWithIds.put(R.id.item_offer_expanded_valid_until_label, 3);
        sViewsWithIds.put(R.id.item_offer_expanded_usual_price, 4);
        sViewsWithIds.put(R.id.item_offer_current_price, 5);
        sViewsWithIds.put(R.id.item_offer_period_label, 6);
        sViewsWithIds.put(R.id.item_offer_expanded_price_plan_products_container, 7);
        sViewsWithIds.put(R.id.item_offer_expanded_button, 8);
        sViewsWithIds.put(R.id.item_offer_expanded_legal, 9);
        sViewsWithIds.put(R.id.item_offer_title, 10);
        sViewsWithIds.put(R.id.item_offer_expanded_duo_product_1_img, 11);
        sViewsWithIds.put(R.id.item_offer_expanded_duo_product_2_img, 12);
        sViewsWithIds.put(R.id.item_offer_expanded_single_product_img, 13);
    }
    // ensures that expressions are reevaluated when view is rebound
    private long mDirtyFlags = -1L;

    public OfferExpandedBinding3(@NonNull final DataBindingComponent factory, @NonNull final View root) {
        // 14 slots cover the root plus the 13 mapped views.
        this(factory, root, ViewDataBinding.mapBindings(factory, root, 14, sIncludes, sViewsWithIds));
    }

    private OfferExpandedBinding3(@NonNull final DataBindingComponent factory, final View root,
        Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: the current price
        // is slot 5 but comes first, and the background image is slot 1 but comes second. The 0 is
        // the number of observed fields.
        super(factory, root, 0,
            (AppCompatTextView) bindings[5]/*OfferExpandedBinding::itemOfferCurrentPrice*/,
            (RoundedCornersImageView) bindings[1]/*OfferExpandedBinding::itemOfferExpandedBackgroundImg*/,
            (DefaultButton) bindings[8]/*OfferExpandedBinding::itemOfferExpandedButton*/,
            (AppCompatImageView) bindings[11]/*OfferExpandedBinding::itemOfferExpandedDuoProduct1Img*/,
            (AppCompatImageView) bindings[12]/*OfferExpandedBinding::itemOfferExpandedDuoProduct2Img*/,
            (AppCompatTextView) bindings[9]/*OfferExpandedBinding::itemOfferExpandedLegal*/,
            (LinearLayout) bindings[7]/*OfferExpandedBinding::itemOfferExpandedPricePlanProductsContainer*/,
            (AppCompatImageView) bindings[13]/*OfferExpandedBinding::itemOfferExpandedSingleProductImg*/,
            (AppCompatTextView) bindings[4]/*OfferExpandedBinding::itemOfferExpandedUsualPrice*/,
            (AppCompatTextView) bindings[2]/*OfferExpandedBinding::itemOfferExpandedValidUntilDate*/,
            (AppCompatTextView) bindings[3]/*OfferExpandedBinding::itemOfferExpandedValidUntilLabel*/,
            (AppCompatTextView) bindings[6]/*OfferExpandedBinding::itemOfferPeriodLabel*/,
            (AppCompatTextView) bindings[10]/*OfferExpandedBinding::itemOfferTitle*/
        );
        // root 节点
        this.mRootFrame = (FrameLayout) bindings[0];
        this.mRootFrame.setTag(null);
        setRootTag(root);
        // Sets only bit 0x1 and requests a rebind; the pass that follows binds nothing and just
        // clears the bit.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No field is observed, so this binding never reports a field change.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // 直接清零
            this.mDirtyFlags = 0;
        }
    }

    /**
     * After construction, true until the first executeBindings runs, and again after each
     * invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Reports every variable as handled without storing it; executeBindings never reads one.
        return true;
    }
}
