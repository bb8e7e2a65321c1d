/*
 * Holds one overlay node's id and its capability flags, all fixed at construction, plus a
 * navigation kind that can change later.
 */
package app.interaction2;

/**
 * What the admin overlay may do with a view node: act on it, select it, track it, highlight it;
 * and, for navigation elements, which kind it is ("NV", "FAB" or "DL").
 */
public class InteractionCallback {

    private final String id;
    private final boolean actionable;
    private final boolean selectable;
    private final boolean trackable;
    private final boolean highlightable;
    /**
     * Never null: it starts empty, and setNav turns null into the empty string.
     */
    private String nav = "";

    public InteractionCallback(String id, boolean actionable, boolean selectable, boolean trackable,
                               boolean highlightable) {
        this.id = id;
        this.actionable = actionable;
        this.selectable = selectable;
        this.trackable = trackable;
        this.highlightable = highlightable;
    }

    public String getId() {
        return id;
    }

    public boolean isActionable() {
        return actionable;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public boolean isTrackable() {
        return trackable;
    }

    public boolean isHighlightable() {
        return highlightable;
    }

    /**
     * Whether the node's overlay is drawn at all.
     */
    public boolean isDisplayable() {
        // Follows the highlightable flag, so a node is drawn exactly when it is highlightable.
        // createRoot builds its callback as highlightable only, so drawer roots are drawn.
        return highlightable;
    }

    public String getNav() {
        return nav;
    }

    public void setNav(String nav) {
        this.nav = nav == null ? "" : nav;
    }
}
