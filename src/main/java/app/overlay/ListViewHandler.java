/*
 * Static-only helper, since the private constructor blocks instances. collectTargets orders the
 * roots and wraps them, and isGroupBoundary marks list-like targets.
 */
package app.overlay;

import android.app.Activity;
import android.view.View;

import com.quatato.DepthViewSorter;

import java.util.List;

import app.interaction2.ListItemPositions;

/**
 * The regions of a screen for the admin overlay: its root views, deepest last.
 */
final class ListViewHandler {
    private ListViewHandler() {
    }

    static List<OverlayTarget> collectTargets(Activity activity, List<View> roots) {
        // A fresh DepthViewSorter orders the roots on every call before wrapAll wraps them.
        return OverlayTarget.wrapAll(new DepthViewSorter().sort(roots));
    }

    /**
     * A list starts a group of its own: its items repeat the same paths.
     */
    static boolean isGroupBoundary(OverlayTarget target) {
        View view = target.getView();
        return ListItemPositions.isListView(view) || ListItemPositions.isRecyclerView(view);
    }
}
