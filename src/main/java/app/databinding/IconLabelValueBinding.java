/*
 * Abstract data-binding base for a row with an icon, a title and a value. It keeps final
 * references to the container layout and those three views, set once by the subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconLabelValueBinding extends ViewDataBinding {

  public final ConstraintLayout containerLayout;

  public final ImageView iconImage;

  public final TextView titleText;

  public final TextView valueText;

  protected IconLabelValueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout containerLayout, ImageView iconImage,
      TextView titleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.valueText = valueText;
  }

}
