/*
 * Holds the views of the card payment block and the PaymentCreditCardViewModel its layout reads.
 * Among them is a nested PaymentAmountSelectorBinding for an included row. The constructor stores
 * the views and the nested binding a subclass passes in, and getSaveCardLayout hands that nested
 * binding out under another name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.repo.PaymentCreditCardViewModel;
import lv.bite.manabite.customviews.defaultswitch.DefaultSwitch;
import lv.bite.manabite.features.payment.amountselector.PaymentAmountSelectorLayout;
import lv.bite.manabite.features.payment.creditcard.PaymentCreditCardRecyclerView;

public abstract class PaymentCreditCardBinding extends ViewDataBinding {
  public final Barrier barrier;

  public final ConstraintLayout rootLayout;

  public final DefaultSwitch switchView;

  /**
   * A binding object rather than a view; its own fields hold the views of the included row,
   * separate from amountSelectorLayout below.
   */
  public final PaymentAmountSelectorBinding amountSelectorBinding;

  public final PaymentAmountSelectorLayout amountSelectorLayout;

  public final PaymentCreditCardRecyclerView cardRecyclerView;

  public final TextView text1;

  public final ImageView image1;

  public final ImageView image2;

  public final ImageView image3;

  public final TextView text2;

  public final TextView text3;

  /**
   * Null until subclass code assigns it.
   */
  protected PaymentCreditCardViewModel viewModel;

  protected PaymentCreditCardBinding(Object paramObject, View paramView, int paramInt, Barrier paramBarrier, ConstraintLayout paramConstraintLayout, DefaultSwitch paramDefaultSwitch, PaymentAmountSelectorBinding paramPaymentAmountSelectorBinding, PaymentAmountSelectorLayout paramPaymentAmountSelectorLayout, PaymentCreditCardRecyclerView paramPaymentCreditCardRecyclerView, TextView paramTextView1, ImageView paramImageView1, ImageView paramImageView2, ImageView paramImageView3, TextView paramTextView2, TextView paramTextView3) {
    super(paramObject, paramView, paramInt);
    this.barrier = paramBarrier;
    this.rootLayout = paramConstraintLayout;
    this.switchView = paramDefaultSwitch;
    // Stored as passed; this is the same instance that getSaveCardLayout returns.
    this.amountSelectorBinding = paramPaymentAmountSelectorBinding;
    this.amountSelectorLayout = paramPaymentAmountSelectorLayout;
    this.cardRecyclerView = paramPaymentCreditCardRecyclerView;
    this.text1 = paramTextView1;
    this.image1 = paramImageView1;
    this.image2 = paramImageView2;
    this.image3 = paramImageView3;
    this.text2 = paramTextView2;
    this.text3 = paramTextView3;
  }

  /** The save-card row under the name the card payment screen reads it. */
  public PaymentAmountSelectorBinding getSaveCardLayout() {
    // Returns the field itself, so callers act on the same nested binding and see null only if the
    // subclass passed null.
    return amountSelectorBinding;
  }
}
