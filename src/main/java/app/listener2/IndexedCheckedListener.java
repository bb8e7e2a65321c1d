/*
 * Adapts Android's CompoundButton.OnCheckedChangeListener to IndexedCheckedAction, forwarding each
 * change with the stored index first, then the button and checked flag Android supplied, so the
 * handler sees both which listener and which widget fired.
 */
package app.listener2;

import android.widget.CompoundButton;

public final class IndexedCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final IndexedCheckedAction action;
    final int index;

    public IndexedCheckedListener(IndexedCheckedAction action, int index) {
        this.action = action;
        this.index = index;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        action.onCheckedIndexed(index, button, checked);
    }

    public interface IndexedCheckedAction {
        void onCheckedIndexed(int index, CompoundButton button, boolean checked);
    }
}
