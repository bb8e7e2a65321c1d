/*
 * Abstract data-binding base for a devices-on-lease list item. It holds final references to 22
 * views, which the constructor takes in a fixed positional order. These are title and subtitle
 * texts, leading and trailing icons, two ConstraintLayout barriers, ten numbered labels, a
 * progress bar and several more texts and an image. It declares two protected view model fields of
 * the same type, and neither is assigned in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.velbenex.pager.DevicesOnLeaseItemViewModel;

public abstract class DevicesOnLeaseItemBinding extends ViewDataBinding {

  public final TextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatImageView leadingIcon;

  public final AppCompatImageView trailingIcon;

  /**
   * Barrier is a ConstraintLayout helper that only positions other views; it draws nothing and
   * holds no data.
   */
  public final Barrier topBarrier;

  public final Barrier bottomBarrier;

  public final AppCompatTextView label1;

  public final AppCompatTextView label2;

  public final AppCompatTextView label3;

  public final AppCompatTextView label4;

  public final AppCompatTextView label5;

  public final AppCompatTextView label6;

  public final AppCompatTextView label7;

  public final AppCompatTextView label8;

  public final AppCompatTextView label9;

  public final AppCompatTextView label10;

  public final ProgressBar progressBar;

  public final TextView hintText;

  public final AppCompatTextView actionText;

  public final ImageView iconImage;

  public final AppCompatTextView captionText;

  public final AppCompatTextView footnoteText;

  /**
   * Same type as mVm below; this class assigns neither field, so check which one the subclass sets
   * and reads before using it.
   */
  protected DevicesOnLeaseItemViewModel viewModel;

  /** The field the lease item binding keeps its view model in. */
  protected DevicesOnLeaseItemViewModel mVm;

  /**
   * The parameters are positional, and many share the type AppCompatTextView. A subclass that
   * passes views in the wrong order still compiles but binds the wrong views, for example label2
   * in place of label3.
   */
  protected DevicesOnLeaseItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView titleText, AppCompatTextView subtitleText,
      AppCompatImageView leadingIcon, AppCompatImageView trailingIcon, Barrier topBarrier,
      Barrier bottomBarrier, AppCompatTextView label1, AppCompatTextView label2,
      AppCompatTextView label3, AppCompatTextView label4, AppCompatTextView label5,
      AppCompatTextView label6, AppCompatTextView label7, AppCompatTextView label8,
      AppCompatTextView label9, AppCompatTextView label10, ProgressBar progressBar,
      TextView hintText, AppCompatTextView actionText, ImageView iconImage,
      AppCompatTextView captionText, AppCompatTextView footnoteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.topBarrier = topBarrier;
    this.bottomBarrier = bottomBarrier;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
    this.label10 = label10;
    this.progressBar = progressBar;
    this.hintText = hintText;
    this.actionText = actionText;
    this.iconImage = iconImage;
    this.captionText = captionText;
    this.footnoteText = footnoteText;
  }

}
