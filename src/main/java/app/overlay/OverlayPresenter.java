/*
 * Draws and manages a tutorial-style overlay of clickable highlight views over the resumed
 * activity's view tree, driven by a state store. The constructor subscribes onScreenState, which
 * compares each new state with cached values and, on any difference, clears the overlay and posts
 * a delayed rebuild, clear or element display on the main looper. rebuildRegions builds a region
 * root per visible root target, queues each root as a PendingInteraction, then walks the queued
 * trees to add per-element overlays. Clicks on those overlays dispatch popover actions back to the
 * store, and the next state change redraws the selection through updateForTab.
 */
package app.overlay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.drawerlayout.widget.DrawerLayout;

import app.interaction2.InteractionCallback;
import app.interaction2.InteractionTreeUtils;
import app.interaction2.ViewNode;
import app.state.QuatatoState;
import app.state.StateStoreUtils;

import com.quatato.ActionSource;
import com.quatato.OverlayResources;
import com.quatato.ParserManager;
import com.quatato.Services;
import com.quatato.ViewIdentifiers;
import com.quatato.android.infrastructure.server.entitys.Captures;
import com.quatato.android.infrastructure.server.entitys.TrackingPointData;
import com.quatato.android.infrastructure.server.responses.InteractionRegionResponse;

import logging.Logger;

import epic.PopOverAction;
import epic.PopOverSelectors;

import store.Disconnectable;
import store.StateProvider;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import highlighter.EpicStatePredicates;
import popover.PopOverTab;
import lifecycle.ActivityProvider;
import location.LocationSelectors;
import kotlin.Unit;
import actions.Applicable;
import adminmode.AdminModeSelectors;
import sdkmode.SdkMode;
import sdkmode.SdkModeSelectors;

public class OverlayPresenter implements Disconnectable {
    /**
     * Receives every exception caught here, so no state callback, delayed action or public call
     * throws out of this class.
     */
    private final Logger errorReporter;
    private TutorialOverlay overlayRenderer;
    private ParserManager elementFinder;
    private ActionSource responseCache;
    /**
     * Cancelled by disconnect through invoke(), then set to null so a second disconnect skips it.
     */
    private StateProvider.Subscription subscription;
    /**
     * Set while walking a tree at a node whose nav is "FAB", then walked again and reset at the
     * end of rebuildRegions.
     */
    private ViewNode fabElement;
    /**
     * Set at a node whose nav is "NV", or at an open drawer when no such node was found, and
     * walked again with navPaths at the end of rebuildRegions.
     */
    private ViewNode navElement;
    private ArrayList<String> navPaths;
    /**
     * Highlight views built by the last showGroup or drawElement; clearElement removes each from
     * the decor and empties the list.
     */
    private List<View> overlayViews;
    /**
     * Last screen location from the state; passed to every createHighlightView call and replaced
     * with a new array, not mutated, when the location changes.
     */
    private int[] lastLocation = new int[2];
    /**
     * Names of the root targets added in the last rebuild; restoreVisible shows only these after
     * hiding everything.
     */
    private ArrayList<String> visibleIds = new ArrayList<>();
    /**
     * Region roots keyed by root name; lookups pass a node's kind, which the rebuild sets to the
     * region id.
     */
    private ArrayMap<String, ViewNode> elementsById = new ArrayMap<>();
    /**
     * Roots whose children are not yet walked; flushed at each group boundary and once more after
     * the last target.
     */
    private LinkedList<PendingInteraction> regions = new LinkedList<>();
    /**
     * Cached showRegions value from the last handled state; together with the three fields below
     * it is compared on every state to detect changes.
     */
    private boolean fabEnabled = false;
    private boolean navEnabled = false;
    private boolean drawerEnabled = false;
    private final StateProvider<QuatatoState> events;
    private OverlayCallback callback;
    /**
     * Drawer state from the last handled state; updated even when the other cached values are not.
     */
    private boolean drawerOpen = false;
    /**
     * Tab from the last handled state; updateForTab uses it when the posted element action runs.
     */
    private PopOverTab tabMode = PopOverTab.ELEMENT_TAB;
    private Activity activity;

    /**
     * Services are fetched before subscribing, and the subscription is made last so every field is
     * set before onScreenState can run.
     */
    public OverlayPresenter(OverlayCallback callback, StateProvider<QuatatoState> store, Logger errorReporter) {
        this.errorReporter = errorReporter;
        responseCache = Services.getResponseCache();
        elementFinder = Services.getParserManager();
        overlayRenderer = Services.getTutorialOverlay();
        this.callback = callback;
        events = store;

        // Subscribe
        subscription = StateStoreUtils.subscribeWithState(store, state -> onScreenState(state));
    }

    /**
     * True when a tracking point path equals the element's name, or, for non-root elements only, a
     * capture point path does; the response is looked up by the element's kind and a missing
     * response or data yields false.
     */
    private boolean matchesRegionPoints(ViewNode element) {
        InteractionRegionResponse response = responseCache.getRegionResponse(element.getKind());
        if (response != null && response.getData() != null) {
            TrackingPointData[] trackingPoints = response.getData().getTrackingPoints();
            Captures[] capturePoints = response.getData().getCapturePoints();
            for (int i = 0; i < trackingPoints.length; i++) {
                if (trackingPoints[i].getPath() != null && trackingPoints[i].getPath().equals(element.getName())) {
                    return true;
                }
            }

            if (!element.isRoot()) {
                for (int i = 0; i < capturePoints.length; i++) {
                    if (capturePoints[i].getPath() != null && capturePoints[i].getPath().equals(element.getName())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Walks only the children of each queued root, since the root itself was already drawn by
     * drawRegionView, using that root's own tracked and wildcard lists.
     */
    private void applyPendingRegions(Activity activity) {
        for (int i = 0; i < regions.size(); i++) {
            ViewNode node = regions.get(i).getElement();
            for (int j = 0; j < node.getChildren().size(); j++) {
                applyElementTree(activity, (ViewNode) node.getChildren().get(j), regions.get(i).getTrackedPaths(), regions.get(i).getWildcardPaths());
            }
        }
    }

    /**
     * Depth-first walk that records special nodes, marks tracked and wildcard nodes, adds each
     * node's clickable overlay and then recurses; the node's callback and nav value must be
     * non-null.
     */
    private void applyElementTree(Activity activity, ViewNode node, ArrayList<String> tracked, ArrayList<String> wildCard) {
        if (node == null)
            return;

        // navPaths takes a copy of the tracked list so a later clearing of the pending lists does
        // not empty it.
        if (node.getCallback().getNav().equals("NV")) {
            navElement = node;
            navPaths = new ArrayList<>(tracked);
        } else if (node.getCallback().getNav().equals("FAB")) {
            fabElement = node;
        } else if (node.getCallback().getNav().equals("DL")) {
            // A drawer only supplies the nav element when no "NV" node has been seen yet in this
            // rebuild.
            if (navElement == null) {
                // No navigation view - scan drawer to see which element is opened
                DrawerLayout drawer = (DrawerLayout) node.getView();
                View opened = DrawerLayoutHelper.findOpenedDrawer(drawer);
                if (opened != null) {
                    navElement = InteractionTreeUtils.createRoot(node, opened);
                    navPaths = new ArrayList<>(tracked);
                }
            }
        }

        // Flags are set before addClickableView so the overlay type reflects them: clickable picks
        // type 2 or 3, enabled picks type 10.
        if (tracked.contains(node.getName())) {
            // Set tracked to clickable
            node.setClickable(true);
        }

        if (wildCard.contains(node.getName())) {
            // Set root wildcard to enabled
            node.setEnabled(true);
        }

        // Add clickable overlay
        addClickableView(activity, node, lastLocation);
        // Sorted before recursing, so children are visited in the order sortChildrenByArea leaves
        // them.
        node.sortChildrenByArea();

        // Recurse through tree
        for (int i = 0; i < node.getChildren().size(); i++) {
            applyElementTree(activity, (ViewNode) node.getChildren().get(i), tracked, wildCard);
        }
    }

    /**
     * Shows the visible root overlays again, then adds one highlight per matching node in the
     * node's group plus a copy of the node itself.
     */
    private void showGroup(Activity activity, ViewNode node) {
        // Clear any views
        restoreVisible();

        // List of views create
        overlayViews = collectGroupViews(activity, node);
        addCopyView(activity, node, overlayViews, true);
        callback.onElementShown(activity, node);
    }

    /**
     * Highlights the parent, then the children, then the siblings of the node; each add also
     * registers the view with the renderer by node name.
     */
    private LinkedList<View> collectViews(Activity activity, ViewNode node) {
        LinkedList<View> views = new LinkedList<>();

        addParentViews(activity, node, views);
        addChildViews(activity, node, views);
        addSiblingViews(activity, node, views);
        return views;
    }

    /**
     * Empties navPaths in place rather than setting it to null, so the next rebuild can still
     * assign a fresh copy.
     */
    private void clearState(Activity activity) {
        overlayRenderer.clearAll(activity);
        visibleIds.clear();
        elementsById.clear();
        regions.clear();
        if (overlayViews != null) {
            overlayViews.clear();
        }

        if (navPaths != null) {
            navPaths.clear();
        }
    }

    /**
     * Requires a focusable node to have a non-null parent.
     */
    private boolean hasTrackedParent(ViewNode node) {
        return node.isFocusable() && matchesRegionPoints(node.getParent());
    }

    /**
     * Finds the node's wildcard index and, for each tracking or capture path containing "*",
     * compares the path with that index filled in against the node's name; a name with no index
     * (-1) never matches.
     */
    private boolean matchesWildcardPath(ViewNode node) {
        // Unlike matchesRegionPoints, the response and its data are read without a null check.
        InteractionRegionResponse response = responseCache.getRegionResponse(node.getKind());
        TrackingPointData[] trackingPoints = response.getData().getTrackingPoints();
        Captures[] capturePoints = response.getData().getCapturePoints();
        int index = InteractionTreeUtils.getWildcardIndex(node.getName());
        if (index == -1)
            return false;

        for (int i = 0; i < trackingPoints.length; i++) {
            if (trackingPoints[i].getPath() != null && trackingPoints[i].getPath().contains("*")) {
                if (InteractionTreeUtils.replaceWildcard(trackingPoints[i].getPath(), index).equals(node.getName())) {
                    return true;
                }
            }
        }

        for (int i = 0; i < capturePoints.length; i++) {
            if (capturePoints[i].getPath() != null && capturePoints[i].getPath().contains("*")) {
                if (InteractionTreeUtils.replaceWildcard(capturePoints[i].getPath(), index).equals(node.getName())) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Wildcard relevance of the node, or of its parent when the node is focusable; resetHighlight
     * and unhighlightElement stop early when this is true.
     */
    private boolean isRelevant(ViewNode node) {
        if (matchesWildcardPath(node))
            return true;

        if (node.isFocusable() && matchesWildcardPath(node.getParent()))
            return true;

        return false;
    }

    /**
     * Nodes with any action flag open the popover on themselves; others forward the click to the
     * overlay registered under the name of the region node found for their kind, if one exists.
     */
    private void onElementClicked(ViewNode node, View view) {
        InteractionCallback callback = node.getCallback();
        if (callback.isActionable() || callback.isSelectable() || callback.isTrackable()) {
            // Selection is dispatched before opening so the popover opens on the new element.
            events.dispatch(new PopOverAction.UpdateSelectedElement(node));
            events.dispatch(PopOverAction.OpenPopOver.instance);
        } else {
            ViewNode sibling = elementFinder.findRegionNode(node.getKind());
            if (sibling != null) {
                // Find view and click
                view = overlayRenderer.getView(sibling.getName());
                if (view != null) {
                    view.performClick();
                }
            }
        }
    }

    /**
     * Click handler of a region view: non-clickable roots ignore it, clickable ones are drawn and
     * opened in the popover.
     */
    private void onBorderClicked(ViewNode node, Activity activity, View view) {
        if (node.isClickable()) {
            drawElement(activity, node);
            events.dispatch(new PopOverAction.UpdateSelectedElement(node));
            events.dispatch(PopOverAction.OpenPopOver.instance);
        }
    }

    private static String emptyResponseMessage(String kind) {
        return "Response for interaction " + kind + " is empty";
    }

    /**
     * Store callback: the state is reduced to eight values and compared with the cached ones; on
     * any change the overlay is cleared and work is posted. Returns null for the Unit result the
     * subscriber expects.
     */
    private Unit onScreenState(QuatatoState state) {
        try {
            int x = LocationSelectors.getX(state);
            int y = LocationSelectors.getY(state);
            int[] location = this.lastLocation;
            boolean locationChanged = false;
            // A coordinate of -9999999 is ignored
            if (location[0] != x && x != -9999999 || location[1] != y && y != -9999999) {
                this.lastLocation = new int[]{x, y};
                locationChanged = true;
            }

            Activity resumed = ActivityProvider.getResumedActivity(state);
            boolean showRegions = EpicStatePredicates.shouldShowRegions(state);
            boolean clearOverlays = EpicStatePredicates.shouldClearOverlays(state);
            boolean popOverOpen = PopOverSelectors.isPopOverOpen(state);
            boolean drawerOpened = AdminModeSelectors.isDrawerOpen(state);
            ViewNode selected = PopOverSelectors.getSelectedElement(state);
            PopOverTab tab = PopOverSelectors.getSelectedTab(state);
            SdkMode sdkMode = SdkModeSelectors.getSdkMode(state);

            // DESIGN_TIME_OFF forces this branch on every state, even when nothing else changed.
            if (showRegions != fabEnabled || clearOverlays != navEnabled || resumed != activity || popOverOpen != drawerEnabled
                    || tab != tabMode || sdkMode == SdkMode.DESIGN_TIME_OFF || drawerOpened != drawerOpen
                    || locationChanged) {
                // Uses the previous activity, so overlays are cleared from the activity they were
                // drawn on before the cache switches to the resumed one.
                clearState(activity);
                drawerOpen = drawerOpened;
                // With the drawer open only drawerOpen is cached; the other cached values stay as
                // they were and are compared again on the next state.
                if (drawerOpened) {
                    new Handler(Looper.getMainLooper()).postDelayed(() -> onDelayedRefresh(), 120L);
                } else {
                    // While a popover is open the callback is not told to clear, unless the SDK
                    // mode is DESIGN_TIME_OFF.
                    if (!popOverOpen || sdkMode == SdkMode.DESIGN_TIME_OFF) {
                        callback.onCleared(activity);
                    }
                    fabEnabled = showRegions;
                    navEnabled = clearOverlays;
                    activity = resumed;
                    drawerEnabled = popOverOpen;
                    tabMode = tab;

                    // Actions run in the order added: rebuild, then clear, then the selected
                    // element, so the element is drawn over freshly built regions; with nothing to
                    // do, nothing is posted.
                    List<Applicable> actions = new ArrayList<>();
                    if (fabEnabled || drawerEnabled) {
                        actions.add(() -> onRebuildRequested());
                    }
                    if (navEnabled) {
                        actions.add(() -> onClearRequested());
                    }
                    if (drawerEnabled) {
                        // The selected node is captured now, while each action reads the activity
                        // field when it runs 100 ms later.
                        actions.add(() -> onElementRequested(selected));
                    }
                    if (!actions.isEmpty()) {
                        new Handler(Looper.getMainLooper()).postDelayed(() -> runAll(actions), 100L);
                    }
                }
            }
        } catch (Exception e) {
            errorReporter.logError(e, null);
        }
        return null;
    }

    /**
     * Runs 120 ms after the drawer opens; does nothing if the activity was reset by disconnect in
     * the meantime.
     */
    private void onDelayedRefresh() {
        if (activity != null) {
            callback.onCleared(activity);
            clearState(activity);
        }
    }

    /**
     * Each posted action catches and logs its own errors, so a failing rebuild does not stop the
     * actions after it in runAll.
     */
    private void onRebuildRequested() {
        try {
            if (activity != null) {
                rebuildRegions(activity);
            }
        } catch (Exception e) {
            errorReporter.logError(e, null);
        }
    }

    private void onClearRequested() {
        try {
            if (activity != null) {
                clearOverlays(activity);
            }
        } catch (Exception e) {
            errorReporter.logError(e, null);
        }
    }

    private void onElementRequested(ViewNode node) {
        try {
            if (activity != null && node != null) {
                updateForTab(activity, node, tabMode);
            }
        } catch (Exception e) {
            errorReporter.logError(e, null);
        }
    }

    /**
     * Runs actions in list order on the main thread; an action that throws stops the rest.
     */
    private static void runAll(List<Applicable> actions) {
        for (Applicable action : actions) {
            action.apply();
        }
    }

    /**
     * Hides every overlay, then shows only the root ids from the last rebuild, dropping earlier
     * element highlights from view.
     */
    private void restoreVisible() {
        overlayRenderer.hideAll();
        for (int i = 0; i < visibleIds.size(); i++) {
            overlayRenderer.showView(visibleIds.get(i));
        }
    }

    /**
     * Disables every node findSiblings returns, so the node's whole group loses the enabled flag.
     */
    private void unhighlightChildren(ViewNode node) {
        List<ViewNode> siblings = findSiblings(node);
        for (int i = 0; i < siblings.size(); i++) {
            ViewNode widget = siblings.get(i);
            widget.setEnabled(false);
        }
    }

    /**
     * Builds region roots for the current root views, then walks their trees; element overlays
     * depend on the flags and lists gathered in the first pass.
     */
    private void rebuildRegions(Activity activity) {
        if (activity == null) {
            return;
        }

        // Add transparent view
        overlayRenderer.addTransparentView(activity);
        List<View> roots = Services.getRootViews();

        // Find tab name if it exists
        String tabName = "";
        View navView = null;
        for (int i = 0; i < roots.size(); i++) {
            tabName = ViewIdentifiers.getViewName(roots.get(i));
            if (ParserManager.isTabName(tabName)) {
                // Contains tab bar for navigation. Use this for all views.
                navView = ActionBarFinder.findActionBar(activity, roots.get(i));
                if (navView != null) {
                    // The action bar is appended to the roots so collectTargets sees it, while its
                    // own target is skipped in the loop below; the first root with an action bar
                    // wins.
                    roots.add(navView);
                    break;
                }
            }
        }

        // Collect overlay targets from the root views
        List<OverlayTarget> targets = ListViewHandler.collectTargets(activity, roots);

        // The callback gets the same location array that the overlays below are drawn with.
        callback.onLocationUpdated(lastLocation);

        visibleIds.clear();
        elementsById.clear();
        regions.clear();

        for (int k = 0; k < targets.size(); k++) {
            if (navView != null && targets.get(k).getView().equals(navView))
                continue;

            // Disabled targets are skipped before the boundary check, so they never flush pending
            // regions.
            if (!targets.get(k).isEnabled())
                continue;

            // Flushing here walks the queued trees before a new group's roots are queued, keeping
            // each group's work apart.
            if (ListViewHandler.isGroupBoundary(targets.get(k))) {
                // Apply tracked and clear temp state
                applyPendingRegions(activity);
                regions.clear();
            }

            String id = ViewIdentifiers.getViewName(targets.get(k).getView());
            visibleIds.add(id);

            InteractionRegionResponse response = responseCache.getRegionResponse(id);

            // No response, create root element
            if (response == null || response.getData() == null) {
                // Create the bare minimum element
                ViewNode node = new ViewNode(targets.get(k).getView(), id, ViewIdentifiers.getViewName(targets.get(k).getView()));
                node.setClickable(true);
                node.setRoot(true);
                node.setCallback(new InteractionCallback(id, false, false, false, false));
                elementsById.put(node.getName(), node);
                drawRegionView(activity, node, lastLocation);

                // No data found.
                errorReporter.logMessage(null, () -> emptyResponseMessage(id));
                continue;
            }

            TrackingPointData[] trackingPoints = response.getData().getTrackingPoints();
            Captures[] capturePoints = response.getData().getCapturePoints();

            final ArrayMap<String, ViewNode> childNodes = new ArrayMap<>();
            final ArrayMap<View, ViewNode> nodeList = new ArrayMap<>();
            ArrayList<String> tracked = new ArrayList<>();
            ArrayList<String> wildCard = new ArrayList<>();
            ArrayMap<String, ViewNode> index = new ArrayMap<>();
            // Fills childNodes by path, nodeList by view and index by name; the target's own id
            // must be present in index or the next lines throw.
            elementFinder.collectElements(id, targets.get(k).getView(), childNodes, nodeList, index);
            ViewNode root = index.get(id);
            root.setClickable(true);
            root.setRoot(true);
            root.setCallback(new InteractionCallback(id, false, false, false, false));

            // Only the tab root found above gets a tab node as its explicit parent, which
            // alignBoundsToParent later reads when updateBounds calls it.
            if (navView != null && id.equals(tabName)) {
                // Create tab button
                ViewNode tab = elementFinder.createTabNode(id, root, navView, childNodes, nodeList, false);
                root.setExplicitParent(tab);
            }
            elementsById.put(root.getName(), root);
            drawRegionView(activity, root, lastLocation);

            // Collect tracked paths and wildcard paths
            for (int i = 0; i < trackingPoints.length; i++) {
                // A path found among the collected children is tracked exactly; otherwise a path
                // containing "*" is expanded through the root; any other path is ignored.
                if (childNodes.containsKey(trackingPoints[i].getPath())) {
                    tracked.add(trackingPoints[i].getPath());
                } else if (trackingPoints[i].getPath() != null && trackingPoints[i].getPath().contains("*")) {
                    InteractionTreeUtils.addWildcardPath(root, wildCard, trackingPoints[i].getPath());
                }
            }

            for (int i = 0; i < capturePoints.length; i++) {
                if (childNodes.containsKey(capturePoints[i].getPath())) {
                    tracked.add(capturePoints[i].getPath());
                } else if (capturePoints[i].getPath() != null && capturePoints[i].getPath().contains("*")) {
                    InteractionTreeUtils.addWildcardPath(root, wildCard, capturePoints[i].getPath());
                }
            }

            // Add elements and tracked last
            regions.add(new PendingInteraction(root, tracked, wildCard));
        }

        // Add tracked elements
        applyPendingRegions(activity);

        // The fab subtree is walked with empty lists, so no node in it is made clickable or
        // enabled here; it is reset so the next rebuild starts without it.
        if (fabElement != null) {
            applyElementTree(activity, fabElement, new ArrayList<>(), new ArrayList<>());
            fabElement = null;
        }

        // navPaths is set to null here, after which clearState skips it until a later walk sets it
        // again.
        if (navElement != null) {
            applyElementTree(activity, navElement, navPaths, new ArrayList<>());
            navElement = null;
            navPaths = null;
        }
    }

    private void clearOverlays(Activity activity) {
        if (activity == null) {
            return;
        }

        overlayRenderer.removeOverlays(activity);
    }

    /**
     * A non-root node is first replaced by the node findNode returns, when there is one; a root is
     * drawn directly.
     */
    private void updateForTab(Activity activity, ViewNode node, PopOverTab tab) {
        if (activity == null || node == null) {
            return;
        }

        // Root path
        if (!node.isRoot()) {
            ViewNode root = elementFinder.findNode(node.getKind(), node.getName());
            if (root != null) {
                // Root node that is ancestor
                node = root;
            }
        }

        if (!node.isRoot()) {
            switch (tab) {
                // Element tab: resets the region root's overlay, then draws the element itself.
                case ELEMENT_TAB:
                    clearElement(activity, elementsById.get(node.getKind()));
                    break;
                // Region tab: resets the element's overlay, then draws its region root instead.
                case REGION_TAB:
                    clearElement(activity, node);
                    node = elementsById.get(node.getKind());
                    break;
                // Group tab: shows the group and returns, so drawElement is not called; any other
                // tab draws nothing.
                case GROUP_TAB:
                    // Group highlight found
                    showGroup(activity, node);
                    return;
                default:
                    return;
            }
        }

        // Draw view for popover
        drawElement(activity, node);
    }

    /**
     * Roots only re-show their "_border" view; other nodes get parent, child and sibling
     * highlights plus a copy of themselves, kept in overlayViews for clearElement.
     */
    private void drawElement(Activity activity, ViewNode node) {
        if (activity == null || node == null) {
            return;
        }

        // Clear any views
        restoreVisible();

        // Root regions only show their border
        if (node.isRoot()) {
            String rootIdentifier = node.getName() + "_border";
            overlayRenderer.showView(rootIdentifier);
        } else {
            // Add view to overlay based on node callback information
            overlayViews = collectViews(activity, node);
            addCopyView(activity, node, overlayViews, false);
        }
        callback.onElementShown(activity, node);
    }

    /**
     * Nodes with wildcard relevance keep their state; otherwise the enabled flag is cleared on the
     * node, its group, and for focusable nodes the parent and the parent's group.
     */
    private void resetHighlight(ViewNode node) {
        if (isRelevant(node))
            return;

        if (node.isFocusable()) {
            // Unhighlight parent
            node.getParent().setEnabled(false);
            unhighlightChildren(node.getParent());
        }

        node.setEnabled(false);
        unhighlightChildren(node);
    }

    private List<View> collectGroupViews(Activity activity, ViewNode node) {
        LinkedList<View> views = new LinkedList<>();

        // Add siblings
        addGroupViews(activity, node, views);
        return views;
    }

    /**
     * The type is chosen from the given node, not from each copy, so every copy gets type 5 when
     * the node is enabled or is focusable under an enabled parent, else type 6.
     */
    private void addGroupViews(Activity activity, ViewNode node, List<View> views) {
        List<ViewNode> siblings = findSiblings(node);

        // If parent is highlighted but not node, take parent highlight color
        for (int i = 0; i < siblings.size(); i++) {
            ViewNode copy = siblings.get(i);

            if (copy == null)
                continue;

            int[] location = TutorialOverlay.getScreenLocation(copy.getView());
            int drawable = 5;
            if (!node.isEnabled()) {
                if (node.isFocusable() && node.getParent() != null && node.getParent().isEnabled()) {
                    drawable = 5;
                } else {
                    drawable = 6;
                }
            }

            View adorner = TutorialOverlay.createHighlightView(drawable, activity, copy.getView().getWidth(), copy.getView().getHeight(), location[0], location[1], lastLocation);
            views.add(adorner);

            // The node's own highlight is still appended to views, so clearElement removes it, but
            // it is not registered by name.
            if (!copy.getName().equals(node.getName())) {
                // The node itself is added separately as a copy
                overlayRenderer.addView(activity, copy.getName(), adorner);
            }
        }
    }

    /**
     * Only highlightable children are drawn: type 5 when clickable or matching region points, type
     * 6 when only trackable or actionable, none otherwise.
     */
    private void addChildViews(Activity activity, ViewNode node, LinkedList<View> views) {
        if (node == null)
            return;

        for (int i = 0; i < node.getChildren().size(); i++) {
            int resource = -1;
            ViewNode child = (ViewNode) node.getChildren().get(i);
            if (!child.getCallback().isHighlightable()) {
                continue;
            }

            if (child.isClickable() || matchesRegionPoints(child)) {
                resource = 5;
            } else if (child.getCallback().isTrackable() || child.getCallback().isActionable()) {
                resource = 6;
            }

            int[] location = TutorialOverlay.getScreenLocation(child.getView());
            if (resource != -1) {
                // Add view
                View adorner = TutorialOverlay.createHighlightView(resource, activity, child.getView().getWidth(), child.getView().getHeight(), location[0], location[1], lastLocation);
                views.add(adorner);
                overlayRenderer.addView(activity, child.getName(), adorner);
            }
        }
    }

    /**
     * The parent is drawn only if it has a highlightable callback with an action flag; type 5 when
     * clickable, otherwise 6.
     */
    private void addParentViews(Activity activity, ViewNode node, LinkedList<View> views) {
        if (node == null)
            return;

        ViewNode parent = node.getParent();
        if (parent == null) {
            return;
        }

        if (parent.getCallback() == null)
            return;
        InteractionCallback callback = parent.getCallback();
        if (!callback.isHighlightable()) {
            return;
        }

        if (callback.isActionable() || callback.isSelectable() || callback.isTrackable()) {
            // Add parent highlight
            View copyView = parent.getView();
            if (copyView != null) {
                int[] location = TutorialOverlay.getScreenLocation(copyView);
                View adorner = null;
                if (parent.isClickable()) {
                    adorner = TutorialOverlay.createHighlightView(5, activity, copyView.getWidth(), copyView.getHeight(), location[0], location[1], lastLocation);
                } else {
                    adorner = TutorialOverlay.createHighlightView(6, activity, copyView.getWidth(), copyView.getHeight(), location[0], location[1], lastLocation);
                }
                views.add(adorner);
                overlayRenderer.addView(activity, parent.getName(), adorner);
            }
        }
    }

    /**
     * Tab items ("TI" and "STI") get no sibling highlights; other siblings are matched by name to
     * skip the node itself.
     */
    private void addSiblingViews(Activity activity, ViewNode node, LinkedList<View> views) {
        if (node == null)
            return;

        String nav = node.getCallback().getNav();
        if (nav.equals("TI") || nav.equals("STI"))
            return;

        ViewNode parent = node.getParent();
        if (parent == null)
            return;

        // Add sibling views
        List<ViewNode> children = node.getParent().getChildren();
        for (int i = 0; i < children.size(); i++) {
            ViewNode child = (ViewNode) children.get(i);

            if (node.getName().equals(child.getName()))
                continue;

            if (!child.getCallback().isHighlightable())
                continue;

            int[] location = TutorialOverlay.getScreenLocation(child.getView());
            int resource = -1;

            // Unlike addChildViews, the clickable flag is not checked here; only region points
            // choose type 5.
            if (matchesRegionPoints(child)) {
                resource = 5;
            } else {
                if (child.getCallback().isTrackable() || child.getCallback().isActionable()) {
                    resource = 6;
                }
            }

            if (resource != -1) {
                View adorner = TutorialOverlay.createHighlightView(resource, activity, child.getView().getWidth(), child.getView().getHeight(), location[0], location[1], lastLocation);
                views.add(adorner);
                overlayRenderer.addView(activity, child.getName(), adorner);
            }
        }
    }

    /**
     * Types are tried in order: clickable and not scrollable gives 2, clickable and scrollable
     * gives 3, enabled gives 10, and anything else gives 0; views not shown or not displayable get
     * no overlay.
     */
    private void addClickableView(Activity activity, ViewNode node, int[] location) {
        if (node == null)
            return;

        int[] screenLocation = TutorialOverlay.getScreenLocation(node.getView());
        if (!node.getView().isShown()) {
            return;
        }

        if (!node.getCallback().isDisplayable()) {
            return;
        }

        // Pick the overlay type from the node's state
        int color = 0;
        if (node.isClickable() && !node.isScrollable()) {
            color = 2;
        } else if (node.isClickable() && node.isScrollable()) {
            color = 3;
        } else if (node.isEnabled()) {
            color = 10;
        }

        View adorner = TutorialOverlay.createHighlightView(color, activity, node.getView().getWidth(), node.getView().getHeight(), screenLocation[0], screenLocation[1], location);
        adorner.setOnClickListener(view -> onElementClicked(node, view));
        overlayRenderer.addView(activity, node.getName(), adorner);
    }

    /**
     * Adds two overlays for a visible root: the region view under the root's name and a border
     * under name + "_border"; non-root and hidden or gone views get neither.
     */
    private void drawRegionView(Activity activity, ViewNode node, int[] location) {
        if (node == null || !node.isRoot()) {
            return;
        }

        if (node.getView().getVisibility() == View.GONE || node.getView().getVisibility() == View.INVISIBLE)
            return;

        // Add region view
        updateBounds(node);
        View view = TutorialOverlay.createHighlightViewFor(1, activity, node, location);
        overlayRenderer.addView(activity, node.getName(), view);

        // Add border indicator
        boolean hasLoadingView = false;
        InteractionRegionResponse response = responseCache.getRegionResponse(node.getKind());
        // A missing response or data means no loading view; any ON_LOAD tracking point
        // selects border 7 instead of 9.
        if (response != null && response.getData() != null && response.getData().getTrackingPoints().length > 0) {
            TrackingPointData[] trackingPoints = response.getData().getTrackingPoints();
            for (int i = 0; i < trackingPoints.length; i++) {
                if (trackingPoints[i].getTrackingPointType().equals("ON_LOAD")) {
                    hasLoadingView = true;
                    break;
                }
            }
        }

        int resource = hasLoadingView ? 7 : 9;
        View clickView = TutorialOverlay.createHighlightViewFor(resource, activity, node, location);
        overlayRenderer.addView(activity, node.getName() + "_border", clickView);
        // The click listener goes on the region view, not the border.
        view.setOnClickListener(v -> onBorderClicked(node, activity, v));
    }

    /**
     * When the explicit parent sits higher, the bounds grow upward to its top: node y 300 with
     * height 200 and parent y 250 give offset 50, originY 250, height 250 and index 50; otherwise
     * nothing changes.
     */
    private void alignBoundsToParent(ViewNode node) {
        if (node == null)
            return;

        int[] location = TutorialOverlay.getScreenLocation(node.getView());
        ViewNode.ViewBounds bounds = node.getBounds();
        // Requires an explicit parent to be set.
        int[] pos = TutorialOverlay.getScreenLocation(node.getExplicitParent().getView());
        if (pos[1] < location[1]) {
            // Take tab position rather than bounds of node
            int offset = location[1] - pos[1];
            bounds.setExtentHeight(bounds.getExtentHeight() + offset);
            bounds.setOriginY(pos[1]);
            node.setIndex(offset);
        }
    }

    /**
     * Bounds come from the view's screen position and current size, so they are only right once
     * the view is laid out.
     */
    private void updateBounds(ViewNode node) {
        if (node == null)
            return;

        int[] location = TutorialOverlay.getScreenLocation(node.getView());
        ViewNode.ViewBounds bounds = node.getBounds();
        bounds.setOriginX(location[0]);
        bounds.setOriginY(location[1]);
        bounds.setExtentWidth(node.getView().getWidth());
        bounds.setExtentHeight(node.getView().getHeight());

        if (node.hasChildNamed()) {
            alignBoundsToParent(node);
        }
    }

    /**
     * Group mode picks type 3 when isPrimaryHighlight holds, element mode when isHighlighted
     * holds, otherwise type 4; the view is registered as name + "_copy" and also kept in views.
     */
    private void addCopyView(Activity activity, ViewNode node, List<View> views, boolean group) {
        int[] location = TutorialOverlay.getScreenLocation(node.getView());
        int drawable = (group && isPrimaryHighlight(node)) || (!group && isHighlighted(node)) ? 3 : 4;
        View adorner = TutorialOverlay.createHighlightView(drawable, activity, node.getView().getWidth(), node.getView().getHeight(), location[0], location[1], lastLocation);
        views.add(adorner);
        overlayRenderer.addView(activity, node.getName() + "_copy", adorner);
    }

    /**
     * Clickable stays true only if it already was and the node matches region points; a node that
     * loses the flag gets a transparent background.
     */
    private void updateBackground(ViewNode node, View view) {
        if (view == null || node == null)
            return;

        node.setClickable(node.isClickable() && matchesRegionPoints(node));
        view.setBackgroundResource(node.isClickable() ? OverlayResources.HIGHLIGHT_BACKGROUND : android.R.color.transparent);
    }

    /**
     * For a focusable node the parent must be non-null.
     */
    private boolean isPrimaryHighlight(ViewNode node) {
        return node.isEnabled() || (node.isFocusable() && node.getParent().isEnabled());
    }

    /**
     * Checks are cheapest first; the last two each look up the region response.
     */
    private boolean isHighlighted(ViewNode node) {
        return node.isClickable() || (node.isFocusable() && node.getParent().isClickable()) || matchesRegionPoints(node) || hasTrackedParent(node);
    }

    /**
     * The callback is told first, then the node's overlay background is recomputed, then every
     * view in overlayViews is removed from the decor before all overlays are shown again.
     */
    private void clearElement(Activity activity, ViewNode node) {
        callback.onCleared(activity);

        if (node != null && !node.isRoot()) {
            updateBackground(node, findOverlayView(node));
        }

        // Remove border and copy views
        if (overlayViews != null && overlayViews.size() != 0) {
            for (int i = 0; i < overlayViews.size(); i++) {
                TutorialOverlay.removeFromDecor(activity, overlayViews.get(i));
            }

            overlayViews.clear();
        }
        overlayRenderer.showAll();
    }

    /**
     * Walks up from the node itself to the first ancestor with nav "LI", "STI" or "TI", then looks
     * in each child of that ancestor's parent for the node matching the node's path; without such
     * an ancestor or its parent the list is empty.
     */
    private List<ViewNode> findSiblings(ViewNode node) {
        // Copy elements with similar bounds and path
        ArrayList<ViewNode> siblings = new ArrayList<>();
        ViewNode parent = null;

        if (node == null)
            return siblings;

        parent = node;
        while (!parent.getCallback().getNav().equals("LI") && !parent.getCallback().getNav().equals("STI") && !parent.getCallback().getNav().equals("TI") && !parent.getCallback().getNav().equals("STI")) {
            parent = parent.getParent();
            if (parent == null) {
                break;
            }
        }

        if (parent == null || parent.getParent() == null)
            return siblings;

        // Index of the ancestor's last path segment: a name "a/b/c" splits into 3 parts, giving 2.
        int lastSlash = parent.getName().split("/").length - 1;
        String[] components = node.getName().split("/");
        List<ViewNode> children = parent.getParent().getChildren();

        for (int k = 0, n = children.size(); k < n; k++) {
            ViewNode grandChild = InteractionTreeUtils.findMatchingDescendant(children.get(k), components, lastSlash);
            if (grandChild != null) {
                siblings.add(grandChild);
            }
        }

        return siblings;
    }

    /**
     * Roots are represented by their border view, other nodes by their copy view; either may be
     * absent, giving null.
     */
    private View findOverlayView(ViewNode node) {
        // The overlay representing the node
        if (node.isRoot()) {
            return overlayRenderer.getView(node.getName() + "_border");
        } else {
            return overlayRenderer.getView(node.getName() + "_copy");
        }
    }

    /**
     * Marks the node clickable when it matches region points, or its focusable node's parent when
     * that matches; otherwise clears both flags and sets an untracked background on the node's
     * overlay.
     */
    public void highlightElement(ViewNode node) {
        try {
            // Should we highlight?
            boolean matchesNode = matchesRegionPoints(node);
            if (matchesNode) {
                node.setClickable(true);
                return;
            }

            if (node.isFocusable()) {
                // Highlight parent if focusable
                if (matchesRegionPoints(node.getParent())) {
                    node.getParent().setClickable(true);
                    return;
                } else {
                    node.getParent().setClickable(false);
                }
            }

            // Otherwise, disable the button
            node.setClickable(false);

            View view = findOverlayView(node);
            if (view != null) {
                int background;
                // A root with a path-less ON_LOAD tracking point keeps its current background; the
                // response is looked up by the root's name without a null check.
                if (node.isRoot()) {
                    InteractionRegionResponse response = responseCache.getRegionResponse(node.getName());
                    TrackingPointData[] trackingPoints = response.getData().getTrackingPoints();
                    for (int i = 0; i < trackingPoints.length; i++) {
                        if (trackingPoints[i].getPath() == null && trackingPoints[i].getTrackingPointType().equals("ON_LOAD"))
                            return;
                    }
                    background = OverlayResources.UNTRACKED_REGION_BACKGROUND;
                } else {
                    background = OverlayResources.UNTRACKED_ELEMENT_BACKGROUND;
                }
                view.setBackgroundResource(background);
            }
        } catch (Exception ex) {
            errorReporter.logError(ex, null);
        }
    }

    @Override
    public void disconnect() {
        try {
            if (subscription != null) {
                subscription.invoke();
            }

            clearState(activity);
            callback.onCleared(activity);
        } catch (Exception ex) {
            errorReporter.logError(ex, null);
        } finally {
            activity = null;
            subscription = null;
        }
    }

    /**
     * Leaves the node alone when it has wildcard relevance; otherwise clears enabled flags, resets
     * every shown highlight to the default background and the node's own overlay to the untracked
     * element background.
     */
    public void unhighlightElement(ViewNode node) {
        try {
            // Reset highlight state
            resetHighlight(node);

            if (isRelevant(node))
                return;

            // Reset the backgrounds of the shown overlay views
            for (int i = 0; i < overlayViews.size(); i++) {
                View copyView = (View) overlayViews.get(i);
                copyView.setBackgroundResource(OverlayResources.DEFAULT_BACKGROUND);
            }

            // Reset view background
            View view = findOverlayView(node);
            if (view != null) {
                view.setBackgroundResource(OverlayResources.UNTRACKED_ELEMENT_BACKGROUND);
            }
        } catch (Exception e) {
            errorReporter.logError(e, null);
        }
    }

    /**
     * Holds a region root with its exact tracked paths and expanded wildcard paths until
     * applyPendingRegions walks the root's children; the lists are kept by reference.
     */
    private static class PendingInteraction {
        private ViewNode element;
        private ArrayList<String> trackedPaths;
        private ArrayList<String> wildcardPaths;

        PendingInteraction(ViewNode element, ArrayList<String> trackedPaths, ArrayList<String> wildcardPaths) {
            this.element = element;
            this.trackedPaths = trackedPaths;
            this.wildcardPaths = wildcardPaths;
        }

        ArrayList<String> getTrackedPaths() {
            return trackedPaths;
        }

        ArrayList<String> getWildcardPaths() {
            return wildcardPaths;
        }

        ViewNode getElement() {
            return element;
        }
    }
}
