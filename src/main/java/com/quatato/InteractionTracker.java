/*
 * Watches an activity's views and forwards clicks and changes to a ViewTracker while interaction
 * tracking is enabled. The constructor subscribes to the shared interaction state, whose updates
 * set the disabled flag that gates tracking. runTracking2 marks on-screen interaction updates as
 * in progress, hands the content view and this listener to ViewHierarchyAttacher, starts the
 * trackers, and clears the mark afterwards. Child add and remove callbacks route views to
 * RecyclerView helpers or the navigation tracker. disconnect ends the subscription and releases
 * any WebViews under the content view.
 */
package com.quatato;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.interaction2.ListItemPositions;
import app.interaction3.InteractionAction;
import app.state.StateStoreUtils;
import app.state.QuatatoState;
import app.state3.TrackingSelectorsKt;
import recycler.RecyclerViewHelper;
import logging.Logger;
import store.Disconnectable;
import store.StateProvider;
import kotlin.Unit;

import java.lang.ref.WeakReference;

public class InteractionTracker implements Disconnectable, InteractionListener, ViewGroup.OnHierarchyChangeListener {
    private final Logger logger;
    /**
     * Held weakly, so the tracker does not keep the activity reachable; each use checks it for
     * null first.
     */
    WeakReference<Activity> activityRef;
    private ViewTracker listener;
    private ViewTracker2 viewTracker;
    private ViewTracker2 childTracker;
    private StateProvider.Subscription subscription;
    /**
     * Set from the state subscription; when true, onViewClicked, onViewChanged and
     * trackActivityViews return early.
     */
    private boolean disabled = false;
    private StateProvider<QuatatoState> trackingSubject = Services.getInteractionSource();

    private static String lostActivityMessageForStart() {
        return "Lost Tracking activity, BaseInteractionsTracker::runTracking()";
    }

    private static String lostActivityMessageForRun() {
        return "Lost Tracking activity, BaseInteractionsTracker::runTracking()";
    }

    public InteractionTracker(Activity activity, ViewTracker listener, Logger logger) {
        this.logger = logger;

        this.listener = listener;
        this.activityRef = new WeakReference<>(activity);
        this.viewTracker = AppCompatMenuHandler.createViewTracker(activity, this);
        this.childTracker = new ViewVisibilityTracker(activity, this);

        // disconnect invokes the returned subscription to end these updates.
        this.subscription = StateStoreUtils.subscribeWithState(
                this.trackingSubject,
                state -> InteractionTracker.this.updateDisabledState(state)
        );
    }

    /**
     * Searches ViewGroups depth first and hands each WebView found to the request handler; a
     * WebView's own children are not searched.
     */
    private static void releaseWebViews(View view) {
        if (view instanceof WebView) {
            Services.getRequestHandler().releaseWebView((WebView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                releaseWebViews(viewGroup.getChildAt(i));
            }
        }
    }

    private void trackActivityViews() {
        if (this.disabled) return;

        this.viewTracker.start();

        if (this.activityRef.get() != null) {
            ViewGroup activityViewGroup = this.activityRef.get().findViewById(android.R.id.content);

            // Only the first child of the content frame goes to AppComponent.trackView, and an
            // empty frame skips that call.
            View contentView = activityViewGroup.getChildAt(0);

            if (contentView != null) {
                AppComponent.trackView(this.activityRef.get(), contentView);
            }

            this.childTracker.start();
        } else {
            this.logger.log(null, () -> {
                return lostActivityMessageForRun();
            });
        }
    }

    /**
     * Returning null for Unit satisfies the Kotlin function type the subscription expects.
     */
    private Unit updateDisabledState(QuatatoState state) {
        this.disabled = TrackingSelectorsKt.isInteractionDisabledSelectorResult(state);
        return null;
    }

    /**
     * Clicks go to track and changes go to untrack, both skipped while disabled or when no
     * listener was given.
     */
    @Override
    public void onViewClicked(String viewDescription, View view) {
        if (this.disabled) return;

        if (this.listener != null) {
            this.listener.track(viewDescription, view);
        }
    }

    @Override
    public void onViewChanged(String viewDescription, View view) {
        if (this.disabled) return;

        if (this.listener != null) {
            this.listener.untrack(viewDescription, view);
        }
    }

    @Override
    public void disconnect() {
        if (this.subscription != null) {
            this.subscription.invoke();
        }

        // Clearing the field after invoking it means a repeated disconnect does not invoke the
        // subscription again.
        this.subscription = null;

        // Nothing is left to release once the weakly held activity is collected.
        Activity activity = this.activityRef.get();
        if (activity == null) return;
        // The content frame is searched whether or not tracking is disabled.
        View rootView = activity.findViewById(android.R.id.content);

        releaseWebViews(rootView);
    }

    public void runTracking2() {
        try {
            // Dispatches true before attaching and tracking; the finally block dispatches false
            // even when an exception is caught and logged, so a failed run does not leave the flag
            // set.
            InteractionTracker.this.trackingSubject.dispatch(new InteractionAction.UpdateOnScreenInteractions(true));

            if (this.activityRef.get() != null) {
                ViewGroup activityViewGroup = this.activityRef.get().findViewById(android.R.id.content);

                ViewHierarchyAttacher.attach(activityViewGroup, this);
            } else {
                this.logger.log(null, () -> {
                    return lostActivityMessageForStart();
                });
            }

            // This still runs when the activity is lost; it then starts only the view tracker and
            // logs again.
            this.trackActivityViews();
        } catch (Exception exception) {
            logger.log(exception, null);
        } finally {
            InteractionTracker.this.trackingSubject.dispatch(new InteractionAction.UpdateOnScreenInteractions(false));
        }
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        this.viewTracker.shouldDismiss(child);

        // if we should not dismiss, track it.
        if (!this.childTracker.shouldDismiss(child)) {
            // Children of a ListView are ignored; a RecyclerView child goes to that view's helper
            // when one exists, and any other parent goes to the navigation tracker from
            // ParserManager.
            if (ListItemPositions.isListView(parent)) return;

            if (ListItemPositions.isRecyclerView(parent)) {
                androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) parent;
                RecyclerViewHelper recyclerViewHelper = RecyclerViewHelper.getHelper(recyclerView);

                if (recyclerViewHelper != null) {
                    recyclerViewHelper.onChildAdded(recyclerView, child);
                }
            } else {
                CommonNavigationAction commonNavigationAction = ParserManager.getTracker();
                commonNavigationAction.onViewAdded(parent, child);
            }
        }
    }

    @Override
    public void onChildViewRemoved(View view1, View view2) {
        // Removals are handled only when the child tracker's shouldTrack returns false, and only a
        // RecyclerView parent with a helper is notified.
        if (!this.childTracker.shouldTrack(view2)) {
            if (ListItemPositions.isListView(view1)) return;

            if (ListItemPositions.isRecyclerView(view1)) {
                androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) view1;
                RecyclerViewHelper recyclerViewHelper = RecyclerViewHelper.getHelper(recyclerView);

                if (recyclerViewHelper != null) {
                    recyclerViewHelper.onChildRemoved(recyclerView, view2);
                }
            }
        }
    }
}
