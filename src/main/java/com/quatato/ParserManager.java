/*
 * Turns a region's view tree into named ViewNodes and looks them up later. collectElements walks
 * the visible views depth-first, gives each a path name, and records it in three caller-owned maps
 * and in this singleton's per-region map. createTabNode adds an extra node to an existing region,
 * while parse, findNode and findRegionNode read the per-region maps. Rebuilding a region replaces
 * its map, but the caller's maps are never cleared here.
 */
package com.quatato;

import android.view.View;
import android.view.ViewGroup;

import androidx.collection.ArrayMap;

import app.interaction2.InteractionCallback;
import app.interaction2.ListItemPositions;
import app.interaction2.ViewNode;

/**
 * Builds the element tree of a screen region for the admin overlay and finds its nodes; one
 * instance. A node's name is its path: the region's id, then a segment per level (a list item
 * is named by its position).
 */
public class ParserManager {
    private static final ParserManager INSTANCE = new ParserManager();

    private static final CommonNavigationAction TRACKER = new CommonNavigationAction();

    /** The nodes of each region, by kind (region id) and name. */
    private final ArrayMap<String, ArrayMap<String, ViewNode>> regions = new ArrayMap<>();

    public static ParserManager getInstance() {
        return INSTANCE;
    }

    /**
     * The parser of element paths: this instance.
     */
    public static ParserManager getParser() {
        return INSTANCE;
    }

    /**
     * The node an element path names, in whichever region holds it; null for none.
     */
    public ViewNode parse(String path) {
        // Names begin with their region's id, so normally only one region holds a given path.
        // ArrayMap goes through its entries in key-hash order, not insertion order.
        for (int i = 0; i < regions.size(); i++) {
            ViewNode node = regions.valueAt(i).get(path);
            if (node != null) return node;
        }
        return null;
    }

    /**
     * The shared tracker of views added to a screen.
     */
    public static CommonNavigationAction getTracker() {
        return TRACKER;
    }

    /**
     * Whether a root view's name is that of a tab host (its tabs are navigated through the action
     * bar).
     */
    public static boolean isTabName(String name) {
        // Case-insensitive substring test, so both "MainTabs" and "tabHost" match. Locale.ROOT
        // keeps the lowercasing independent of the device language.
        return name != null && name.toLowerCase(java.util.Locale.ROOT).contains("tab");
    }

    /**
     * Builds the tree of the region id rooted at view: every node goes into index by name and
     * nodeList by view, every node but the root into childNodes by name.
     */
    public void collectElements(String id, View view, ArrayMap<String, ViewNode> childNodes,
                                ArrayMap<View, ViewNode> nodeList, ArrayMap<String, ViewNode> index) {
        ArrayMap<String, ViewNode> region = new ArrayMap<>();
        // The root's name is the bare region id, which is what findRegionNode looks up.
        ViewNode root = node(id, view, id, null, nodeList, index, region);
        collectChildren(id, view, root, childNodes, nodeList, index, region);
        // The region is stored only after its whole tree is built, and it replaces any earlier
        // tree for this id.
        regions.put(id, region);
    }

    private void collectChildren(String id, View view, ViewNode parent, ArrayMap<String, ViewNode> childNodes,
                                 ArrayMap<View, ViewNode> nodeList, ArrayMap<String, ViewNode> index,
                                 ArrayMap<String, ViewNode> region) {
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        boolean list = ListItemPositions.isListView(view) || ListItemPositions.isRecyclerView(view);
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Both INVISIBLE and GONE children are skipped, together with their whole subtrees.
            if (child.getVisibility() != View.VISIBLE) continue;
            // Inside a ListView or RecyclerView, the segment is the item position that
            // ListItemPositions reports. For example, position 2 under "home/list" gives
            // "home/list/2".
            String segment = list ? String.valueOf(ListItemPositions.getItemPosition(view, child))
                    : ViewIdentifiers.getViewName(child);
            ViewNode node = node(id, child, parent.getName() + "/" + segment, parent, nodeList, index, region);
            if (list) node.getCallback().setNav("LI");
            // Two siblings with the same segment, such as two TextViews without ids
            // ("TextView#-1"), get the same name. The later one overwrites the earlier here and in
            // index and region, though both stay in nodeList and among their parent's children.
            childNodes.put(node.getName(), node);
            collectChildren(id, child, node, childNodes, nodeList, index, region);
        }
    }

    private static ViewNode node(String kind, View view, String name, ViewNode parent, ArrayMap<View, ViewNode> nodeList,
                                 ArrayMap<String, ViewNode> index, ArrayMap<String, ViewNode> region) {
        ViewNode node = new ViewNode(view, name, kind);
        boolean clickable = view.isClickable();
        node.setClickable(clickable);
        node.setFocusable(view.isFocusable());
        node.setEnabled(view.isEnabled());
        node.setCallback(new InteractionCallback(name, clickable, true, clickable, true));
        if (parent != null) {
            node.setParent(parent);
            parent.addChild(node);
            // The index is the 0-based position among the parent's children, counted after the
            // add, so the first child gets 0. setIndex is never called for a root.
            node.setIndex(parent.getChildren().size() - 1);
        }
        nodeList.put(view, node);
        index.put(name, node);
        region.put(name, node);
        return node;
    }

    /**
     * A node for the action bar that navigates a tab host's tabs, placed above the region's root.
     */
    public ViewNode createTabNode(String id, ViewNode root, View navView, ArrayMap<String, ViewNode> childNodes,
                                  ArrayMap<View, ViewNode> nodeList, boolean selected) {
        String name = id + "/" + ViewIdentifiers.getViewName(navView);
        ViewNode tab = new ViewNode(navView, name, id);
        InteractionCallback callback = new InteractionCallback(name, true, true, true, true);
        callback.setNav(selected ? "STI" : "TI");
        tab.setCallback(callback);
        tab.setClickable(true);
        childNodes.put(name, tab);
        nodeList.put(navView, tab);
        // findNode and parse find the tab only if collectElements has already built this id's
        // region. The tab is never given a parent or put in an index map.
        ArrayMap<String, ViewNode> region = regions.get(id);
        if (region != null) region.put(name, tab);
        return tab;
    }

    /**
     * The node of the region kind named name; null for none.
     */
    public ViewNode findNode(String kind, String name) {
        ArrayMap<String, ViewNode> region = regions.get(kind);
        return region != null ? region.get(name) : null;
    }

    /**
     * The root node of the region kind; null for none.
     */
    public ViewNode findRegionNode(String kind) {
        return findNode(kind, kind);
    }
}
