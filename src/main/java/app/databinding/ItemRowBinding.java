/*
 * Holds a plan info row's four views in public final fields for direct access, leaving binding
 * setup to ViewDataBinding through the first three constructor arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a plan info row: the amount container, the infinity icon shown for an unlimited
 * amount, the amount and its title.
 */
public abstract class ItemRowBinding extends ViewDataBinding {
  public final ConstraintLayout itemYourPlanInfoClAmountContainer;

  public final ImageView itemYourPlanInfoIvAmountInfinity;

  public final TextView itemYourPlanInfoTvAmount;

  public final TextView itemYourPlanInfoTvAmountTitle;

  /**
   * Short parameter names map by position onto the long field names, in the order container,
   * infinity icon, amount, title; amount and amountTitle are both TextView, so swapping them
   * compiles.
   */
  protected ItemRowBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout amountContainer, ImageView amountInfinity, TextView amount, TextView amountTitle) {
    super(bindingComponent, root, localFieldCount);
    this.itemYourPlanInfoClAmountContainer = amountContainer;
    this.itemYourPlanInfoIvAmountInfinity = amountInfinity;
    this.itemYourPlanInfoTvAmount = amount;
    this.itemYourPlanInfoTvAmountTitle = amountTitle;
  }
}
