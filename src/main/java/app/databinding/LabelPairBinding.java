/*
 * Abstract data-binding base for two text labels and a divider view. The subclass constructor
 * supplies all three references once, and they stay final.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelPairBinding extends ViewDataBinding {

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final View divider;

  protected LabelPairBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstLabel, TextView secondLabel, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.divider = divider;
  }

}
