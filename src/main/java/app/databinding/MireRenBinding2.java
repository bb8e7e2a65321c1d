/*
 * Locates the root, a title TextView and an ImageView by view id and binds no data to them.
 * executeBindings only clears the dirty bit, onFieldChange reports no change, and setVariable
 * accepts any id without storing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lv.bite.manabite.R;

public class MireRenBinding2 extends MireRenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both views are found by id: the title goes to slot 1 and the image to slot 2, with the
        // root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.i_billing_account_select_tv_title, 1);
        sViewsWithIds.put(R.id.i_billing_account_select_iv_selected, 2);
    }
    @NonNull
    private final ConstraintLayout mRootLayout;
    // ensures that expressions are reevaluated when view is rebound
    private long mDirtyFlags = -1L;

    public MireRenBinding2(@NonNull final DataBindingComponent factory, @NonNull final View root) {
        this(factory, root, ViewDataBinding.mapBindings(factory, root, 3, sIncludes, sViewsWithIds));
    }

    private MireRenBinding2(@NonNull final DataBindingComponent factory, final View root,
        Object[] bindings) {
        // Passes 0 observed fields, which matches onFieldChange returning false for every input.
        super(factory, root, 0,
            (ImageView) bindings[2]/*MireRenBinding::mboundView1*/,
            (TextView) bindings[1]/*MireRenBinding::titleTextView*/
        );
        // root 节点
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Sets the single bit 0x1, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // 直接清零
            this.mDirtyFlags = 0;
        }
    }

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
        // Returns true for every id and value without keeping them.
        return true;
    }
}
