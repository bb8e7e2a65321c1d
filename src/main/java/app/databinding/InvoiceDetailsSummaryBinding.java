/*
 * Abstract binding for the invoice details summary layout. The inflate overloads build it from
 * layout_invoice_details_summary through ViewDataBinding.inflateInternal, and it keeps eleven of
 * that layout's views as public fields. Two of its LinearLayouts are exposed again under other
 * getter names. The protected viewModel is never assigned here, so any binding of data belongs to
 * a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lv.bite.manabite.R;
import lv.bite.manabite.customviews.DefaultButton;
import app.di.invoices.InvoiceDetailsViewData;

public abstract class InvoiceDetailsSummaryBinding extends ViewDataBinding {

  public final TextView titleView;

  public final LinearLayout itemsContainer;

  public final View divider;

  public final DefaultButton payButton;

  public final TextView totalView;

  public final TextView amountView;

  public final View separator;

  public final ConstraintLayout detailsContainer;

  public final LinearLayout summaryContainer;

  public final ConstraintLayout totalContainer;

  public final LinearLayout footerContainer;

  /**
   * Declared for subclasses; no method in this class reads or writes it.
   */
  protected InvoiceDetailsViewData viewModel;

  protected InvoiceDetailsSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, LinearLayout itemsContainer, View divider, DefaultButton payButton,
      TextView totalView, TextView amountView, View separator, ConstraintLayout detailsContainer,
      LinearLayout summaryContainer, ConstraintLayout totalContainer,
      LinearLayout footerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.itemsContainer = itemsContainer;
    this.divider = divider;
    this.payButton = payButton;
    this.totalView = totalView;
    this.amountView = amountView;
    this.separator = separator;
    this.detailsContainer = detailsContainer;
    this.summaryContainer = summaryContainer;
    this.totalContainer = totalContainer;
    this.footerContainer = footerContainer;
  }

  /**
   * Supplies DataBindingUtil's default component, so this gives the same result as calling the
   * deprecated overload with that default.
   */
  public static InvoiceDetailsSummaryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvoiceDetailsSummaryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only when the binding generated for this layout is this class or a subclass
    // of it; otherwise it throws ClassCastException.
    return (InvoiceDetailsSummaryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_invoice_details_summary, root, attachToRoot, component);
  }

  /** The fee containers under the names the details view holder reads them by. */
  public LinearLayout getLInvoiceDevicesContainer() {
    return summaryContainer;
  }

  /**
   * Returns itemsContainer, a different view from the one getLInvoiceDevicesContainer returns;
   * swapping the two getters would send rows a caller adds into the other container.
   */
  public LinearLayout getAInvoiceLlOtherFeeRecordsContainer() {
    return itemsContainer;
  }
}
