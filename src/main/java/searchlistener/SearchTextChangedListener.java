/*
 * A one-method callback, so a lambda can implement it.
 */
package searchlistener;

/**
 * Told the text of a search field after each edit.
 */
public interface SearchTextChangedListener {
    void onSearchTextChanged(String value);
}
