/*
 * Holds the views of an offer card and the OffersViewModel its layout reads; the views are a
 * rounded image, a frame, a barrier and six texts. setItem passes its argument to the abstract
 * setViewModel that a subclass supplies. The getters return the six texts under screen-specific
 * names.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import lv.bite.manabite.customviews.RoundedCornersImageView;
import offers.OffersViewModel;

public abstract class RoundedImageBinding extends ViewDataBinding {
  public final Barrier barrier;

  public final RoundedCornersImageView imageView;

  public final FrameLayout frameLayout;

  public final AppCompatTextView text1;

  public final AppCompatTextView text2;

  public final AppCompatTextView text3;

  public final AppCompatTextView text4;

  public final AppCompatTextView text5;

  public final AppCompatTextView text6;

  protected OffersViewModel viewModel;

  protected RoundedImageBinding(Object paramObject, View paramView, int paramInt, Barrier paramBarrier, RoundedCornersImageView paramRoundedCornersImageView, FrameLayout paramFrameLayout, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2, AppCompatTextView paramAppCompatTextView3, AppCompatTextView paramAppCompatTextView4, AppCompatTextView paramAppCompatTextView5, AppCompatTextView paramAppCompatTextView6) {
    super(paramObject, paramView, paramInt);
    this.barrier = paramBarrier;
    this.imageView = paramRoundedCornersImageView;
    this.frameLayout = paramFrameLayout;
    this.text1 = paramAppCompatTextView1;
    this.text2 = paramAppCompatTextView2;
    this.text3 = paramAppCompatTextView3;
    this.text4 = paramAppCompatTextView4;
    this.text5 = paramAppCompatTextView5;
    this.text6 = paramAppCompatTextView6;
  }

  /**
   * No body here; each concrete subclass supplies it, and setItem relies on that.
   */
  public abstract void setViewModel(OffersViewModel viewModel);

  /**
   * Only forwards to setViewModel, so both calls have the same effect.
   */
  public void setItem(OffersViewModel viewModel) {
    setViewModel(viewModel);
  }

  // The texts under the names the collapsed offers page reads them by.
  public AppCompatTextView getTitleText() {
    // Each getter returns a field fixed by the constructor: title is the first text, followed by
    // current price, old price, price label, offer end date and valid date.
    return text1;
  }

  public AppCompatTextView getCurrentPriceText() {
    return text2;
  }

  public AppCompatTextView getOldPriceText() {
    return text3;
  }

  public AppCompatTextView getOffersPriceLabelText() {
    return text4;
  }

  public AppCompatTextView getOfferEndDateText() {
    return text5;
  }

  public AppCompatTextView getValidDateText() {
    return text6;
  }
}
