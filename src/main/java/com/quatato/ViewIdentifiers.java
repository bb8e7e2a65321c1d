/*
 * A null-safe front for AppComponent.getViewIdentifier: a null view gives the empty string instead
 * of throwing.
 */
package com.quatato;

import android.view.View;

/**
 * Names views for the admin overlay.
 */
public final class ViewIdentifiers {
    private ViewIdentifiers() {
    }

    /**
     * The view's key (its id's name), or its class and id when it has none.
     */
    public static String getViewName(View view) {
        return view == null ? "" : AppComponent.getViewIdentifier(view);
    }
}
