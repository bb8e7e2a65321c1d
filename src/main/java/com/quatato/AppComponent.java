/*
 * Static helpers that give views string keys and pass screen events on to ScreenTracking.
 * getViewIdentifier builds on getViewKey and adds a fallback for views without a key.
 */
package com.quatato;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

import tracking.ScreenTracking;

/**
 * How the SDK names views, and its screen tracking.
 */
public final class AppComponent {
    private AppComponent() {
    }

    /**
     * The key of a view: the name of its id resource; null for a view without a resolvable id.
     */
    public static String getViewKey(View view) {
        // A NO_ID view has no resource to look up.
        if (view == null || view.getId() == View.NO_ID) {
            return null;
        }
        // Ids generated at runtime have no resource entry, so the lookup throws; that case counts
        // as no key.
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /**
     * The key of a view, or its class and numeric id when it has no key.
     */
    public static String getViewIdentifier(View view) {
        String key = getViewKey(view);
        // For example, a Button without an id gives "Button#-1". The view must be non-null here,
        // unlike in getViewKey.
        return key != null ? key : view.getClass().getSimpleName() + "#" + view.getId();
    }

    /**
     * The screen of an activity came up with its content view.
     */
    public static void trackView(Activity activity, View contentView) {
        ScreenTracking.screenShown(activity);
    }

    /**
     * Marks a web view as showing the interaction (its page) given.
     */
    public static void setWebViewInteraction(View webView, String interaction) {
        webView.setTag(ViewIds.webViewInteractionTag, interaction);
    }
}
