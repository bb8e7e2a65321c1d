/*
 * Holds the views of a list item layout: a barrier, a rounded-corner photo, an icon and six text
 * views. There is no view model field, so whatever fills the texts and images must reach the
 * public view fields directly. The constructor only stores what it is given.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import lv.bite.manabite.customviews.RoundedCornersImageView;

public abstract class RoundedImageListItemBinding extends ViewDataBinding {
  public final Barrier barrier;

  public final AppCompatTextView titleText;

  public final AppCompatImageView iconImage;

  public final AppCompatTextView subtitleText;

  public final RoundedCornersImageView photoImage;

  public final AppCompatTextView labelText;

  public final AppCompatTextView priceText;

  public final AppCompatTextView detailText;

  public final AppCompatTextView footerText;

  /**
   * The nine views arrive in declaration order and are stored unchanged after ViewDataBinding has
   * received the component, root and local field count.
   */
  protected RoundedImageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, AppCompatTextView titleText, AppCompatImageView iconImage,
      AppCompatTextView subtitleText, RoundedCornersImageView photoImage,
      AppCompatTextView labelText, AppCompatTextView priceText, AppCompatTextView detailText,
      AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.photoImage = photoImage;
    this.labelText = labelText;
    this.priceText = priceText;
    this.detailText = detailText;
    this.footerText = footerText;
  }
}
