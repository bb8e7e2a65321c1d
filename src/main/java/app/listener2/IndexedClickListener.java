/*
 * Implements View.OnClickListener by calling IndexedClickAction with the index set at construction
 * plus the clicked View, letting one handler serve several views and distinguish them by index.
 */
package app.listener2;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    final IndexedClickAction action;
    final int index;

    public IndexedClickListener(IndexedClickAction action, int index) {
        this.action = action;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        action.onClickIndexed(index, view);
    }

    public interface IndexedClickAction {
        void onClickIndexed(int index, View view);
    }
}
