/*
 * Exposes the four views of a layout built around a FrameLayout container: a root constraint
 * layout, the container, and title and subtitle text. It carries no model field, so anything it
 * shows has to be set through these views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final FrameLayout frameContainer;

  public final TextView titleText;

  public final TextView subtitleText;

  protected FrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, FrameLayout frameContainer, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.frameContainer = frameContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
