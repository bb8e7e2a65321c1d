/*
 * Ties a layout holding an image and a text view to the IconTextBinding view fields. There are no
 * variables and no observed data, so a binding pass only clears the pending flag. mapBindings
 * fills three slots: slot 0 is the root ConstraintLayout, and slots 1 and 2 are found by the ids
 * registered in the static block.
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

@SuppressWarnings("all")
public class CustomerSupportDetailsBinding extends IconTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // These numbers are the slots of the bindings array read by the private constructor: 1 for
        // the image and 2 for the text.
        VIEWS_WITH_IDS.put(R.id.a_customer_support_details_iv_image, 1);
        VIEWS_WITH_IDS.put(R.id.a_customer_support_details_tv_text, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public CustomerSupportDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES,
                VIEWS_WITH_IDS));
    }

    private CustomerSupportDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are reserved and nothing is ever registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only bit this class uses. It makes hasPendingBindings report true
                // until executeBindings runs.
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
        // There is nothing to push into the views; this pass only marks the binding as up to date.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
