/*
 * Passes hierarchy add and remove callbacks on to a delegate listener, dropping any whose parent
 * is a RadioGroup; a null delegate makes both callbacks do nothing. It is abstract, so it is used
 * through subclasses, which can reach the wrapped listener through getDelegate.
 */
package com.quatato;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

abstract class HierarchyListenerWrapper implements ViewGroup.OnHierarchyChangeListener {
    private ViewGroup.OnHierarchyChangeListener delegate;

    HierarchyListenerWrapper(ViewGroup.OnHierarchyChangeListener delegate) {
        this.delegate = delegate;
    }

    ViewGroup.OnHierarchyChangeListener getDelegate() {
        return this.delegate;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        if (this.delegate != null && !(parent instanceof RadioGroup)) {
            this.delegate.onChildViewAdded(parent, child);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        if (this.delegate != null && !(parent instanceof RadioGroup)) {
            this.delegate.onChildViewRemoved(parent, child);
        }
    }
}
