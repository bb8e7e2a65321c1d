/*
 * On each onComplete from CompletionListener, calls IndexedCompletionAction with the index fixed
 * in the constructor, so a single completion handler can tell which of its listeners finished.
 */
package app.listener2;

import app.listener.CompletionListener;

public final class IndexedCompletionRunnable implements CompletionListener {
    final IndexedCompletionAction action;
    final int index;

    public IndexedCompletionRunnable(IndexedCompletionAction action, int index) {
        this.action = action;
        this.index = index;
    }

    @Override
    public void onComplete() {
        action.onCompletionIndexed(index);
    }

    public interface IndexedCompletionAction {
        void onCompletionIndexed(int index);
    }
}
