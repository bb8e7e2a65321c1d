/*
 * Keeps one SessionApi and one StringCache per holder. Tracking a view records it by name through
 * a weak reference and installs a TapDelegate as its accessibility delegate, which reports click
 * events to ScreenTracking. clear and untrack remove the delegate again, but only if it is still a
 * TapDelegate. Every tracking method synchronises on the SessionApi.
 */
package com.quatato;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.quatato.android.infrastructure.server.responses.BaseResponse;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.state.QuatatoState;
import authstate.AuthenticationSelectors;
import runtime.InteractionManager;
import tracking.ScreenTracking;

/**
 * Holds the SDK's one session and its string cache.
 */
public class SessionHolder {
    final SessionApi api = new SessionApi();
    final StringCache stringCache = new StringCache();

    /**
     * The session: the views tracked on the current screen, whose taps it reports, and the calls
     * that go to the server in its name.
     */
    public static class SessionApi implements Session {
        /**
         * Weak references let tracked views be collected along with their screen. One name holds
         * one view, so tracking a name again replaces the entry while the earlier view keeps its
         * delegate.
         */
        private final Map<String, WeakReference<View>> tracked = new LinkedHashMap<>();

        @Override
        public synchronized void track(String name, View view) {
            if (name == null || view == null) return;
            tracked.put(name, new WeakReference<>(view));
            // This replaces whatever accessibility delegate the view had before.
            view.setAccessibilityDelegate(new TapDelegate(name));
        }

        @Override
        public synchronized void clear() {
            for (WeakReference<View> ref : tracked.values()) {
                View view = ref.get();
                if (view != null && view.getAccessibilityDelegate() instanceof TapDelegate) {
                    view.setAccessibilityDelegate(null);
                }
            }
            tracked.clear();
        }

        @Override
        public synchronized void untrack(String name, View view) {
            WeakReference<View> ref = tracked.get(name);
            // Removes the entry only when the name still maps to this view. untrack(name, null)
            // also removes an entry whose view has been collected, since ref.get() is then null as
            // well.
            if (ref != null && ref.get() == view) {
                tracked.remove(name);
                if (view != null && view.getAccessibilityDelegate() instanceof TapDelegate) {
                    view.setAccessibilityDelegate(null);
                }
            }
        }

        @Override
        public synchronized List<View> getTrackedViews() {
            List<View> views = new ArrayList<>();
            for (WeakReference<View> ref : tracked.values()) {
                View view = ref.get();
                // Collected views are skipped, so this list can be shorter than getTrackedNames().
                if (view != null) views.add(view);
            }
            return views;
        }

        @Override
        public synchronized Set<String> getTrackedNames() {
            // Returns a copy, so callers may iterate over it while tracking goes on.
            return new java.util.LinkedHashSet<>(tracked.keySet());
        }

        /**
         * Sends an interaction for the given address and returns the server's answer; null when
         * the SDK cannot send yet.
         */
        public BaseResponse request(String url) throws java.io.IOException {
            InteractionManager manager = Services.getInteractionManager();
            return manager != null ? manager.send(url, null, null) : null;
        }

        public boolean isLoggedIn() {
            // Any non-null access token counts as logged in; its value isn't checked here.
            return AuthenticationSelectors.INSTANCE.getAccessToken((QuatatoState) Services.getStateSource().getState()) != null;
        }

        public Session getActiveSession() {
            return this;
        }
    }

    /**
     * Reports a tap on a tracked view; the view's own listeners run as before.
     */
    static final class TapDelegate extends View.AccessibilityDelegate {
        private final String name;

        TapDelegate(String name) {
            this.name = name;
        }

        @Override
        public void sendAccessibilityEvent(View host, int eventType) {
            super.sendAccessibilityEvent(host, eventType);
            // Only click events are reported, and every event still reaches the platform first
            // through super.
            if (eventType == AccessibilityEvent.TYPE_VIEW_CLICKED) {
                ScreenTracking.viewTapped(host, name);
            }
        }
    }
}
