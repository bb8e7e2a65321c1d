/*
 * Static helpers for slash-separated overlay paths. They read and fill in a list position, collect
 * wildcard paths under a root, build a root node for an opened drawer, and search a node's subtree
 * for a path with one position left free.
 */
package app.interaction2;

import android.view.View;

import com.quatato.ViewIdentifiers;

import java.util.List;

/**
 * Paths of the admin overlay's element tree. A path is the root's name followed by one segment
 * per level ("root/list/3/title"); a "*" segment stands for any item of a list.
 */
public final class InteractionTreeUtils {
    private InteractionTreeUtils() {
    }

    /**
     * The index of the last all-digit segment of a path (a list item's position); -1 for none.
     */
    public static int getWildcardIndex(String name) {
        if (name == null) return -1;
        String[] segments = name.split("/");
        // Scanning from the end picks the deepest list position: "root/2/list/5" gives 5, and
        // "root/list" gives -1. A digit run beyond int range makes parseInt throw
        // NumberFormatException.
        for (int i = segments.length - 1; i >= 0; i--) {
            if (!segments[i].isEmpty() && segments[i].matches("\\d+")) {
                return Integer.parseInt(segments[i]);
            }
        }
        return -1;
    }

    /**
     * The path with its "*" segment put as the given index.
     */
    public static String replaceWildcard(String path, int index) {
        return path.replace("*", String.valueOf(index));
    }

    /**
     * Keeps a wildcard path of the root's region.
     */
    public static void addWildcardPath(ViewNode root, List<String> wildcards, String path) {
        // A null root or path is ignored, and a path already present is not added again, so the
        // list keeps insertion order with no duplicates.
        if (root != null && path != null && path.startsWith(root.getName()) && !wildcards.contains(path)) {
            wildcards.add(path);
        }
    }

    /**
     * A root node for the opened drawer of a drawer layout node.
     */
    public static ViewNode createRoot(ViewNode drawerNode, View opened) {
        String name = drawerNode.getName() + "/" + ViewIdentifiers.getViewName(opened);
        // The new root takes the drawer node's kind and is linked to that node as its parent.
        ViewNode root = new ViewNode(opened, name, drawerNode.getKind());
        InteractionCallback callback = new InteractionCallback(name, false, false, false, true);
        callback.setNav("NV");
        root.setCallback(callback);
        root.setParent(drawerNode);
        root.setRoot(true);
        return root;
    }

    /**
     * The descendant of a node whose path matches the components with any value at the given
     * position; null for none.
     */
    public static ViewNode findMatchingDescendant(ViewNode node, String[] components, int position) {
        if (node == null) return null;
        String[] own = node.getName().split("/");
        if (own.length == components.length) {
            boolean matches = true;
            for (int i = 0; i < own.length && matches; i++) {
                matches = i == position || own[i].equals(components[i]);
            }
            if (matches) return node;
        }
        for (int i = 0; i < node.getChildren().size(); i++) {
            ViewNode found = findMatchingDescendant(node.getChildren().get(i), components, position);
            if (found != null) return found;
        }
        return null;
    }
}
