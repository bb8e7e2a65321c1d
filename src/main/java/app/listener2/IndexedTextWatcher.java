/*
 * Adapts the data-binding TextViewBindingAdapter.OnTextChanged callback to
 * IndexedTextWatcherAction, passing text, start, before and count through unchanged after the
 * fixed index; as with TextWatcher, before characters at start were replaced by count new ones.
 */
package app.listener2;

public final class IndexedTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
    final IndexedTextWatcherAction action;
    final int index;

    public IndexedTextWatcher(IndexedTextWatcherAction action, int index) {
        this.action = action;
        this.index = index;
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        action.onTextChangedIndexed(index, sequence, start, before, count);
    }

    public interface IndexedTextWatcherAction {
        void onTextChangedIndexed(int index, CharSequence sequence, int start, int before, int count);
    }
}
