/*
 * Walks a view hierarchy depth-first and maps each AppComponent view key to its view, skipping
 * views that have no key. When two views share a key, the one visited later replaces the earlier
 * one. Inside a ViewPager, only pages whose hit rectangle lies fully inside the pager's drawing
 * rectangle are visited, together with their descendants.
 */
package com.quatato;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.ArrayMap;
import androidx.viewpager.widget.ViewPager;

import java.util.Collections;
import java.util.Map;

public class ViewTagCollector {

    public ViewTagCollector() {
	}

    // Only pages fully inside the pager's visible area are collected
    private void collectPagerViews(ViewPager view, Map<String, View> items) {
        View child;
        if (view.getChildCount() == 0) {
            return;
        }
        Rect viewportRect = new Rect();
        // Example: a 1080 px wide pager scrolled to 1080 has a drawing rect from 1080 to 2160, so
        // only the page laid out there is contained; pages that are partly visible during a swipe
        // are skipped.
        view.getDrawingRect(viewportRect);
        for (int i = 0; i < view.getChildCount(); i++) {
            child = view.getChildAt(i);
            Rect childRect = new Rect();
            child.getHitRect(childRect);
            if (viewportRect.contains(childRect)) {
                String key = AppComponent.getViewKey(child);
                if (key != null) {
                    items.put(key, child);
                }
                // collectViews puts this child's key again, which only rewrites the same entry,
                // and then descends into the child.
                collectViews(child, items);
            }
        }
    }

    private void collectViews(View v, Map<String, View> items) {
        View child;
        String key = AppComponent.getViewKey(v);
        if (key != null) {
            items.put(key, v);
        }
        if (v instanceof ViewPager) {
            collectPagerViews((ViewPager) v, items);
        } else if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                child = group.getChildAt(i);
                collectViews(child, items);
            }
        }
    }

    public Map<String, View> collectFrom(View view) {
        if (!(view instanceof ViewGroup)) {
            // A view that is not a group yields an immutable empty map, so callers must not add to
            // the result.
            return Collections.emptyMap();
        }
        ViewGroup viewGroup = (ViewGroup) view;
        ArrayMap<String, View> items = new ArrayMap<>();
        collectViews(viewGroup, items);
        return items;
    }

    public Map<String, View> collectFromActivity(Activity activity) {
        // Scanning starts at the android.R.id.content frame, and the cast expects that frame to be
        // a ViewGroup.
        ViewGroup root = (ViewGroup) activity.findViewById(android.R.id.content);
        ArrayMap<String, View> items = new ArrayMap<>();
        collectViews(root, items);
        return items;
    }
}
