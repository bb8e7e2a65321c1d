/*
 * Binds an invoice amount layout with fixed content. The root and three mapped views go to
 * TitleFooterBinding, and no data is bound, so a bind pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lv.bite.manabite.R;

public class InvoiceAmountBinding
  extends TitleFooterBinding
{
  private static final ViewDataBinding.IncludedLayouts includes = null;
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  private long dirtyFlags = -1L;
  
  static
  {
    // Slots 1 to 3. Slot 0 is the root ConstraintLayout, which the superclass holds as rootLayout.
    viewIdMap.put(R.id.a_invoice_amount, 1);
    viewIdMap.put(R.id.a_invoice_amount_title, 2);
    viewIdMap.put(R.id.a_invoice_view, 3);
  }
  
  public InvoiceAmountBinding(DataBindingComponent paramComponent, View paramView)
  {
    // 4 slots: the root plus the three mapped ids.
    this(paramComponent, paramView, ViewDataBinding.mapBindings(paramComponent, paramView, 4, includes, viewIdMap));
  }
  
  private InvoiceAmountBinding(DataBindingComponent paramComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramComponent, paramView, 0, (TextView)paramArrayOfObject[1], (TextView)paramArrayOfObject[2], (View)paramArrayOfObject[3], (ConstraintLayout)paramArrayOfObject[0]);
    rootLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      // No views depend on data, so finishing a pass only means zeroing the flags.
      dirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Bit 1 is the only flag this binding sets.
      dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return false;
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject)
  {
    // Accepts any variable id without storing it.
    return true;
  }
}
