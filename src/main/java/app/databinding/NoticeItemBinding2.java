/*
 * Wraps a notice list item layout whose seven child views are located by id and handed to
 * NoticeItemBinding, with no variables or observed values bound. The dirty-flag methods only keep
 * the base binding cycle going: invalidateAll sets the single 0x1 flag and executeBindings clears
 * it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lv.bite.manabite.R;
import lv.bite.manabite.customviews.DefaultButton;
import lv.bite.manabite.customviews.RoundedCornersImageView;

public class NoticeItemBinding2 extends NoticeItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        // Slots 1 to 7 all come from view ids; slot 0 is the root.
        viewIndexMap.put(R.id.i_notices_iv_image, 1);
        viewIndexMap.put(R.id.i_notices_tv_title, 2);
        viewIndexMap.put(R.id.i_notices_barrier_title_image, 3);
        viewIndexMap.put(R.id.i_notices_tv_description, 4);
        viewIndexMap.put(R.id.i_notices_db_first_button, 5);
        viewIndexMap.put(R.id.i_notices_db_second_button, 6);
        viewIndexMap.put(R.id.i_notices_tv_time, 7);
    }

    private long dirtyFlags = -1;
    /**
     * The root is not a superclass field, so this class keeps it to reset its tag.
     */
    private final FrameLayout rootLayout;

    // judge from whether any dirty flags are set.
    @Override
    public boolean hasPendingBindings() {
        // The flag only ever holds -1, 0x1 or 0, so this reports true until the first
        // executeBindings clears it.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public NoticeItemBinding2(DataBindingComponent bindingComponent, View view) {
        // Eight slots: the root at 0 plus the seven mapped ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, includes, viewIndexMap));
    }


    private NoticeItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // No observed-field slots are reserved, which matches onFieldChange always returning
        // false.
        super(bindingComponent, view, 0,
                (Barrier) bindings[3], (DefaultButton) bindings[5], (DefaultButton) bindings[6], (RoundedCornersImageView) bindings[1], (TextView) bindings[4],
                (TextView) bindings[7], (TextView) bindings[2]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this class uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every variable id is reported as handled, though no value is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound in this layout; only clear the dirty flags
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
