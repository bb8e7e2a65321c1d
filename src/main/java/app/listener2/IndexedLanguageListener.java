/*
 * Adapts SelectionListener.onResult to IndexedLanguageAction: each selected AppUser.UserLanguage
 * is passed on unchanged, preceded by the index stored at construction, so one handler can take
 * language results from several listeners and tell them apart.
 */
package app.listener2;

import app.selection.SelectionListener;

import app.user.AppUser;

public final class IndexedLanguageListener implements SelectionListener {
    final IndexedLanguageAction action;
    final int index;

    public IndexedLanguageListener(IndexedLanguageAction action, int index) {
        this.action = action;
        this.index = index;
    }

    @Override
    public void onResult(AppUser.UserLanguage language) {
        action.onLanguageIndexed(index, language);
    }

    public interface IndexedLanguageAction {
        void onLanguageIndexed(int index, AppUser.UserLanguage language);
    }
}
