/*
 * A single-method callback that receives each delivered value through accept.
 */
package app.databinding;

/**
 * Takes the data bound to a list: the "recyclerViewItem" binding adapter hands it to the list's
 * adapter through accept.
 */
public interface ResultCallback<T> {
    void accept(T value);
}
