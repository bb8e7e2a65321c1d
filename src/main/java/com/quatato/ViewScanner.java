/*
 * Finds views that carry an AppComponent view key and reports them through the AbstractViewTracker
 * event methods. start reports every keyed view in the activity content by building overlay
 * targets from collectViews and firing them in reverse order. shouldTrack broadcasts every keyed
 * view in a subtree. shouldDismiss fires an event for the given view and for each keyed
 * descendant.
 */
package com.quatato;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import overlay.OverlayFactory;
import app.overlay.OverlayTarget;

public class ViewScanner extends AbstractViewTracker {
    Activity activity;

    public ViewScanner(Activity activity, ViewListener ruleSelector) {
        super(ruleSelector);
        this.activity = activity;
    }

    private void scanViewTree(View view){
        Map<String, View> tangibleItems = new ViewTagCollector().collectFrom(view);
        for (Map.Entry<String, View> entry : tangibleItems.entrySet()) {
            // The root is skipped because shouldDismiss has already fired for it when it has a
            // key.
            if (entry.getValue() == view) continue;
            fireEvent(entry.getKey(), entry.getValue());
        }
    }

    private void scanActivity(Activity activity) {
        List<OverlayTarget> targets = OverlayFactory.create(activity, collectViews());
        // Targets are fired last to first, so targets [a, b, c] produce events for c, then b, then
        // a.
        for (int i = targets.size() - 1; i >= 0; i--) {
            fireEvent(AppComponent.getViewKey(targets.get(i).getView()), targets.get(i).getView());
        }
    }

    @Override
    public boolean shouldTrack(View v) {
        boolean isTangible = false;
        String key = AppComponent.getViewKey(v);
        if (key != null) {
            fireBroadcast(key, v);
            isTangible = true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            int childCount = g.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View c = g.getChildAt(i);
                // The results for the children are discarded, so the return value reflects only v
                // itself.
                shouldTrack(c);
            }
        }
        return isTangible;
    }

    @Override
    public void start() {
        scanActivity(activity);
    }

    @Override
    public boolean shouldDismiss(View source) {
        boolean isTangible = false;
        String key = AppComponent.getViewKey(source);
        if (key != null) {
            fireEvent(key, source);
            isTangible = true;
        }
        scanViewTree(source);
        return isTangible;
    }

    protected List<View> collectViews() {
        // The list follows the map's order, and because keys are unique there is one view per key.
        Map<String, View> items = new ViewTagCollector().collectFromActivity(activity);
        List<View> views = new ArrayList<>();
        for (Map.Entry<String, View> entry : items.entrySet()) {
            views.add(entry.getValue());
        }
        return views;
    }

}
