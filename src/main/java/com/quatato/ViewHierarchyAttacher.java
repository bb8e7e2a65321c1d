package com.quatato;

import android.view.ViewGroup;

/**
 * Lets a listener hear of the views added to and removed from a screen's content.
 */
final class ViewHierarchyAttacher {
    private ViewHierarchyAttacher() {
    }

    static void attach(ViewGroup group, ViewGroup.OnHierarchyChangeListener listener) {
        if (group != null) {
            group.setOnHierarchyChangeListener(listener);
        }
    }
}
