/*
 * Binds a static invoice row that has no variables and observes nothing. The constructor maps six
 * slots, hands five views to the parent binding and requests one bind; executeBindings then
 * applies a single constant value, and only when the full-invalidate bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Invoice row with no variables; its only binding hides the button's arrow once.
 */
public class InvoiceItemBinding2 extends InvoiceItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four row views carry no binding expression, so mapBindings finds them by resource id and
        // puts them in slots 2 to 5; slot 0 is the root and slot 1 the button, found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(lv.bite.manabite.R.id.i_invoice_v_status, 2);
        sViewsWithIds.put(lv.bite.manabite.R.id.i_invoice_tv_title, 3);
        sViewsWithIds.put(lv.bite.manabite.R.id.i_invoice_tv_amount, 4);
        sViewsWithIds.put(lv.bite.manabite.R.id.i_invoice_tv_download_pdf, 5);
    }
    // views
    private final android.widget.FrameLayout rootLayout;
    private long mDirtyFlags = -1L;

    public InvoiceItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InvoiceItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed-field slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (lv.bite.manabite.customviews.DefaultButton) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.button.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding uses; the initial -1 is replaced here by
                // the constructor's call.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits under the lock, so once the arrow has been set
        // hasPendingBindings reports false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Runs only after invalidateAll; nothing else sets the flag, so the button's arrow
            // stays hidden.
            lv.bite.manabite.customviews.DefaultButton.applyArrowVisible(this.button, Boolean.FALSE);
        }
    }
}
