/*
 * Implements OnSelectAccountClickListener by calling runSelectAccountIndexed with the stored index
 * on each click, so one IndexedSelectAccountAction can handle several account-selection listeners
 * and tell them apart by index.
 */
package app.listener2;

import no.OnSelectAccountClickListener;

public final class IndexedSelectAccountRunnable implements OnSelectAccountClickListener {
    final IndexedSelectAccountAction action;
    final int index;

    public IndexedSelectAccountRunnable(IndexedSelectAccountAction action, int index) {
        this.action = action;
        this.index = index;
    }

    @Override
    public void onClick() {
        action.runSelectAccountIndexed(index);
    }

    public interface IndexedSelectAccountAction {
        void runSelectAccountIndexed(int index);
    }
}
