/*
 * Each listener fixes its index at construction, and every onSearchTextChanged call forwards that
 * index with the new text, so one Action can serve several search fields and tell them apart by
 * index.
 */
package app.listener2;

import searchlistener.SearchTextChangedListener;

/**
 * Search text listener of a binding: hands each text, with the index the binding gave it, to the
 * binding's action.
 */
public final class IndexedSearchTextChangedListener implements SearchTextChangedListener {
    final Action action;
    final int index;

    public IndexedSearchTextChangedListener(Action action, int index) {
        this.action = action;
        this.index = index;
    }

    @Override
    public void onSearchTextChanged(String value) {
        action.onSearchTextChangedIndexed(index, value);
    }

    public interface Action {
        void onSearchTextChangedIndexed(int index, String value);
    }
}
