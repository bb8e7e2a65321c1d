/*
 * Forwards each changed search string from SearchTextChangedListener to IndexedSearchTextAction,
 * preceded by the index stored at construction, so one handler can receive search text from
 * several listeners and know which one sent it.
 */
package app.listener2;

import searchlistener.SearchTextChangedListener;

public final class IndexedSearchTextListener implements SearchTextChangedListener {
    final IndexedSearchTextAction action;
    final int index;

    public IndexedSearchTextListener(IndexedSearchTextAction action, int index) {
        this.action = action;
        this.index = index;
    }

    @Override
    public void onSearchTextChanged(String value) {
        action.onSearchTextIndexed(index, value);
    }

    public interface IndexedSearchTextAction {
        void onSearchTextIndexed(int index, String value);
    }
}
