/*
 * Adds to the scanner's start by first hooking views that are not visible, so each is reported as
 * an event once a later layout pass shows it. Hooks are installed before the base start runs.
 */
package com.quatato;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.List;

public class ViewVisibilityTracker extends ViewScanner {

    ViewVisibilityTracker(Activity activity, ViewListener listener) {
        super(activity, listener);
    }

    @Override
    public void start() {
        List<View> views = collectViews();
        observeInvisibleViews(views);
        super.start();
    }

    // Reports currently hidden views once a layout pass shows them as visible.
    void observeInvisibleViews(List<View> views) {
        for (int i = 0; i < views.size(); i++) {
            // Only views that are INVISIBLE or GONE at start get a layout listener; views already
            // visible are skipped.
            if (views.get(i).getVisibility() != View.VISIBLE) {
                final View view = views.get(i);
                final ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Visibility is rechecked on each global layout pass, and the event name
                        // is the view's identifier from AppComponent.
                        if (view.getVisibility() == View.VISIBLE) {
                            fireEvent(AppComponent.getViewIdentifier(view), view);
                        }
                    }
                });
            }
        }
    }
}
