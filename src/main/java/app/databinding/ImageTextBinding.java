/*
 * Holds an icon, an image and a text view for an item that shows a PaymentCreditCardViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.di.repo.PaymentCreditCardViewModel;

public abstract class ImageTextBinding extends ViewDataBinding {
  protected PaymentCreditCardViewModel item;

  public final ImageView icon;

  public final AppCompatImageView image;

  public final TextView text;

  protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, AppCompatImageView image, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.image = image;
    this.text = text;
  }

  /**
   * Abstract, so each concrete subclass decides how the given model reaches icon, image and text;
   * the protected item field is available to it for that.
   */
  public abstract void setItem(PaymentCreditCardViewModel item);
}
