/*
 * Binds the expanded usage summary layout: the root, an empty-state text and a divider go to
 * ActionBinding. Its one variable, a UsageSummaryExpandedTabsViewModel, is stored by setItem but
 * never read during binding, so executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lv.bite.manabite.R;
import app.dashboard.UsageSummaryExpandedTabsViewModel;

public class UsageSummaryExpandedBinding
  extends ActionBinding
{
  private static final ViewDataBinding.IncludedLayouts includes = null;
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  private long dirtyFlags = -1L;
  
  static
  {
    // Slots 1 and 2; slot 0 is the root passed as rootLayout.
    viewIdMap.put(R.id.layout_usage_summary_expanded_empty_text_view, 1);
    viewIdMap.put(R.id.layout_usage_summary_expanded_total_spent_divider, 2);
  }
  
  public UsageSummaryExpandedBinding(DataBindingComponent paramComponent, View paramView)
  {
    // 3 slots: the root plus the two mapped ids.
    this(paramComponent, paramView, ViewDataBinding.mapBindings(paramComponent, paramView, 3, includes, viewIdMap));
  }
  
  private UsageSummaryExpandedBinding(DataBindingComponent paramComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramComponent, paramView, 0, (ConstraintLayout)paramArrayOfObject[0], (AppCompatTextView)paramArrayOfObject[1], (View)paramArrayOfObject[2]);
    rootLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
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
      // Bit 0x2 marks a full rebind and is the only bit set here.
      dirtyFlags = 2L;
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
    boolean bool;
    // Id 4 is routed to setItem; any other id returns false.
    if (4 == paramInt)
    {
      setItem((UsageSummaryExpandedTabsViewModel)paramObject);
      bool = true;
    }
    else
    {
      bool = false;
    }
    return bool;
  }
  
  @Override
  public void setItem(UsageSummaryExpandedTabsViewModel paramUsageSummaryExpandedTabsViewModel)
  {
    // Stores the model without setting a dirty bit or requesting a rebind, since executeBindings
    // reads nothing from it.
    viewModel = paramUsageSummaryExpandedTabsViewModel;
  }
}
