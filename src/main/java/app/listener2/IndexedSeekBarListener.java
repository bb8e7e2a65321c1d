/*
 * Adapts the data-binding SeekBarBindingAdapter.OnProgressChanged callback to
 * IndexedSeekBarAction, forwarding the SeekBar, progress and fromUser flag unchanged after the
 * index fixed at construction; fromUser lets the handler separate user drags from programmatic
 * progress changes.
 */
package app.listener2;

import android.widget.SeekBar;

public final class IndexedSeekBarListener implements androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged {
    final IndexedSeekBarAction action;
    final int index;

    public IndexedSeekBarListener(IndexedSeekBarAction action, int index) {
        this.action = action;
        this.index = index;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        action.onSeekBarIndexed(index, seekBar, progress, fromUser);
    }

    public interface IndexedSeekBarAction {
        void onSeekBarIndexed(int index, SeekBar seekBar, int progress, boolean fromUser);
    }
}
