/*
 * Forwards each CharSequence from TextChangeListener.onText to IndexedTextAction with the stored
 * index first, so one handler can serve several text inputs and tell them apart by index.
 */
package app.listener2;

import input.TextChangeListener;

public final class IndexedTextListener implements TextChangeListener {
    final IndexedTextAction action;
    final int index;

    public IndexedTextListener(IndexedTextAction action, int index) {
        this.action = action;
        this.index = index;
    }

    @Override
    public void onText(CharSequence sequence) {
        action.onTextIndexed(index, sequence);
    }

    public interface IndexedTextAction {
        void onTextIndexed(int index, CharSequence sequence);
    }
}
