/*
 * Single-method callback; run takes no arguments, so it gets no page index.
 */
package app.ui.tabs;

/**
 * Told when the user selects a page of a tab pager.
 */
public interface OnTabSelectListener {
    void run();
}
