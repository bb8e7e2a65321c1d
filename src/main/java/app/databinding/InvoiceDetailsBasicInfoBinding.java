/*
 * Holds the views of the invoice basic info block and gives six of its text views, plus its root
 * layout, a second name each. Callers get an instance from inflate, which inflates the basic info
 * layout through ViewDataBinding and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.invoices.InvoiceDetailsViewData;
import lv.bite.manabite.R;

public abstract class InvoiceDetailsBasicInfoBinding extends ViewDataBinding {
  public final TextView text1;

  public final View divider1;

  public final TextView text2;

  public final View divider2;

  public final TextView text3;

  public final TextView text4;

  public final View divider3;

  public final TextView text5;

  public final TextView text6;

  public final View divider4;

  public final ConstraintLayout rootLayout;

  protected InvoiceDetailsViewData viewModel;

  /** The same views under the names the layout's generated binding uses. */
  public final TextView accountNumberView;

  public final TextView amountView;

  public final TextView dueDateView;

  public final TextView paymentDeadlineTitleView;

  public final TextView servicesHeadingView;

  public final TextView totalView;

  public final ConstraintLayout container;

  protected InvoiceDetailsBasicInfoBinding(Object paramObject, View paramView, int paramInt, TextView paramTextView1, View paramView1, TextView paramTextView2, View paramView2, TextView paramTextView3, TextView paramTextView4, View paramView3, TextView paramTextView5, TextView paramTextView6, View paramView4, ConstraintLayout paramConstraintLayout) {
    super(paramObject, paramView, paramInt);
    this.text1 = paramTextView1;
    this.divider1 = paramView1;
    this.text2 = paramTextView2;
    this.divider2 = paramView2;
    this.text3 = paramTextView3;
    this.text4 = paramTextView4;
    this.divider3 = paramView3;
    this.text5 = paramTextView5;
    this.text6 = paramTextView6;
    this.divider4 = paramView4;
    this.rootLayout = paramConstraintLayout;
    // Each alias points at the same object as its numbered field, so a change made through either
    // name shows on the same view. text1 is the account number, text2 the amount, text3 the due
    // date, text4 the payment deadline title, text5 the services heading and text6 the total. The
    // four dividers have no second name.
    this.accountNumberView = paramTextView1;
    this.amountView = paramTextView2;
    this.dueDateView = paramTextView3;
    this.paymentDeadlineTitleView = paramTextView4;
    this.servicesHeadingView = paramTextView5;
    this.totalView = paramTextView6;
    this.container = paramConstraintLayout;
  }

  /**
   * Uses the default binding component so callers need not supply one; paramBoolean is the
   * attach-to-parent flag passed on to the inflater.
   */
  public static InvoiceDetailsBasicInfoBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvoiceDetailsBasicInfoBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject) {
    // Returns whatever binding ViewDataBinding builds for the basic info layout, cast to this
    // type.
    return (InvoiceDetailsBasicInfoBinding) ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.layout_invoice_details_basic_info, paramViewGroup, paramBoolean, paramObject);
  }
}
