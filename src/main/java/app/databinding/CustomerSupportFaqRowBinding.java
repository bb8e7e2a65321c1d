/*
 * Binds a customer-support FAQ row layout whose views are all handed to CardListBinding and then
 * never written. It has no variables or observed fields, so a bind pass only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lv.bite.manabite.R;

public class CustomerSupportFaqRowBinding
  extends CardListBinding
{
  private static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * Maps each layout id to its slot in the array built by mapBindings. Slot 0 is the root, and the
   * other nine slots go to the superclass.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  private long dirtyFlags = -1L;
  private final ConstraintLayout rootLayout;
  
  static
  {
    viewIdMap.put(R.id.l_customer_support_faq_list_row_parent_container, 1);
    viewIdMap.put(R.id.a_customer_support_faq_list_row_question, 2);
    viewIdMap.put(R.id.a_customer_support_faq_list_row_arrow, 3);
    viewIdMap.put(R.id.a_customer_support_faq_list_row_view, 4);
    viewIdMap.put(R.id.l_customer_support_faq_list_row_child_container, 5);
    viewIdMap.put(R.id.a_customer_support_faq_list_row_answer, 6);
    viewIdMap.put(R.id.a_customer_support_faq_list_row_helpful_title, 7);
    viewIdMap.put(R.id.a_customer_support_faq_list_row_helpful_yes, 8);
    viewIdMap.put(R.id.a_customer_support_faq_list_row_helpful_no, 9);
  }
  
  public CustomerSupportFaqRowBinding(DataBindingComponent paramComponent, View paramView)
  {
    // 10 slots: the root plus the nine mapped ids.
    this(paramComponent, paramView, ViewDataBinding.mapBindings(paramComponent, paramView, 10, includes, viewIdMap));
  }
  
  private CustomerSupportFaqRowBinding(DataBindingComponent paramComponent, View paramView, Object[] paramArrayOfObject)
  {
    // The 0 means no local fields are observed.
    super(paramComponent, paramView, 0, (TextView)paramArrayOfObject[6], (ImageView)paramArrayOfObject[3], (ImageView)paramArrayOfObject[9], (TextView)paramArrayOfObject[7], (ImageView)paramArrayOfObject[8], (TextView)paramArrayOfObject[2], (View)paramArrayOfObject[4], (ConstraintLayout)paramArrayOfObject[5], (ConstraintLayout)paramArrayOfObject[1]);
    rootLayout = ((ConstraintLayout)paramArrayOfObject[0]);
    rootLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      // There is nothing to write to the views; clearing the flags just makes hasPendingBindings
      // stop reporting work.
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
    // Returns true for every id while storing nothing.
    return true;
  }
}
