/*
 * Sets one SubtreeListener as the hierarchy-change listener of the given group and, recursively,
 * of every view group below it. A ViewGroup keeps only one such listener, so any listener set
 * earlier on these groups is replaced. A null group is ignored.
 */
package com.quatato;

import android.view.View;
import android.view.ViewGroup;

/**
 * Lets a listener hear of the views added to and removed from a screen's content, at any depth:
 * every view group below it, and each one added later, reports its own children too.
 */
final class ViewHierarchyAttacher {
    private ViewHierarchyAttacher() {
    }

    static void attach(ViewGroup group, ViewGroup.OnHierarchyChangeListener listener) {
        if (group != null) {
            new SubtreeListener(listener).attachTo(group);
        }
    }

    /** Forwards a group's hierarchy events and attaches itself to each view group added below. */
    private static final class SubtreeListener extends HierarchyListenerWrapper {
        SubtreeListener(ViewGroup.OnHierarchyChangeListener delegate) {
            super(delegate);
        }

        void attachTo(ViewGroup group) {
            group.setOnHierarchyChangeListener(this);
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i) instanceof ViewGroup) attachTo((ViewGroup) group.getChildAt(i));
            }
        }

        @Override
        public void onChildViewAdded(View parent, View child) {
            // Attaching before forwarding means the new group's own later additions are reported
            // too, and attachTo's recursion also covers groups already nested inside it.
            if (child instanceof ViewGroup) attachTo((ViewGroup) child);
            super.onChildViewAdded(parent, child);
        }
    }
}
