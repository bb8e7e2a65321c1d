package app.interaction2;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class ViewNode {

  private ArrayList<ViewNode> children;
  private View view;
  private String name;
  private String kind;
  private ViewNode parent;
  private boolean clickable;
  private boolean root;
  private boolean scrollable;
  private boolean enabled;
  private boolean focusable;
  private InteractionCallback callback;
  private ViewBounds bounds;
  /**
   * parentSet becomes true only after a non-null explicit parent is set and never resets.
   */
  private boolean parentSet;
  private ViewNode explicitParent;
  /**
   * index defaults to 0 and is set only by setIndex.
   */
  private int index;

  /**
   * ViewNode constructor.
   *
   * @param view  - android view
   * @param name - name of the node
   * @param kind - kind of the view, eg. Button
   */
  public ViewNode(final View view, final String name, final String kind) {
    children = new ArrayList<>();
    clickable = false;
    parentSet = false;
    // explicitParent is separate from parent; each has its own setter and neither sets the other.
    explicitParent = null;
    index = 0;
    root = false;
    scrollable = false;
    // All flags start false until set from outside.
    enabled = false;
    focusable = false;
    bounds = new ViewBounds();
    this.view = view;
    this.name = name;
    this.kind = kind;
  }

  public void setClickable(final boolean clickable) {
    this.clickable = clickable;
  }

  public void setRoot(final boolean root) {
    this.root = root;
  }

  public void setParent(final ViewNode parent) {
    this.parent = parent;
  }

  public void setName(final String name) {
    this.name = name;
  }

  public void setCallback(final InteractionCallback callback) {
    this.callback = callback;
  }

  public void sortChildrenByArea() {
    // Sorts in place, largest area first.
    Collections.sort(children, new Comparator<ViewNode>() {
      @Override
      public int compare(final ViewNode first, final ViewNode second) {
        // Areas are subtracted rather than compared, which can overflow for very large views;
        // views must be non-null.
        return second.getView().getWidth() * second.getView().getHeight()
                  - first.getView().getWidth() * first.getView().getHeight();
      }
    });
  }

  /**
   * Adds the specified child node to list of children.
   * The parent of the child node will not be updated.
   *
   * @param child The node to add as a child.
   */
  public void addChild(final ViewNode child) {
    // Duplicates are allowed and the child's parent field is not touched.
    children.add(child);
  }

  /**
   * Checks whether a non-null explicit parent has been set on this node.
   *
   * @return true if an explicit parent was set, false otherwise.
   */
  public boolean isParentSet() {
    return parentSet;
  }

  /**
   * Checks whether this view node has a child with the specified name.
   *
   * @param name the name of the child element to find.
   * @return whether the name was found in the list of children.
   */
  public boolean hasChildNamed(final String name) {
    for (int i = 0; i < children.size(); ++i) {
      // Children with a null name are skipped, and a null argument never matches.
      if (children.get(i).getName() != null && children.get(i).getName().equals(name)) {
        return true;
      }
    }

    return false;
  }

  /**
   * Whether the node is placed under an explicit parent (and so takes its bounds from it).
   */
  public boolean hasChildNamed() {
    return isParentSet();
  }

  public ViewNode getExplicitParent() {
    return explicitParent;
  }

  public int getIndex() {
    return index;
  }

  public ViewNode getChild(final int index) {
    return children.get(index);
  }

  /**
   * Gets the list of child view nodes.
   *
   * @return children in a list
   */
  public List<ViewNode> getChildren() {
    // The live list is returned, so changes by callers alter this node's children.
    return children;
  }

  public View getView() {
    return view;
  }

  public ViewBounds getBounds() {
    return bounds;
  }

  public String getKind() {
    return kind;
  }

  public ViewNode getParent() {
    return parent;
  }

  public String getName() {
    return name;
  }

  public InteractionCallback getCallback() {
    return callback;
  }

  public boolean isFocusable() {
    return focusable;
  }

  public boolean isScrollable() {
    return scrollable;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public boolean isClickable() {
    return this.clickable;
  }

  /**
   * Checks whether this node represents the root of the
   * view node tree, either flagged as root or having a name equal to its kind.
   *
   * @return if it is root.
   */
  public boolean isRoot() {
    // name must be non-null here or this throws NullPointerException.
    return this.root || this.name.equals(this.kind);
  }

  /**
   * Removes the first occurrence of the specified node from the children,
   * if it is present. If the children do not contain the node, they are unchanged.
   *
   * @param child The node to remove as a child.
   * @return true if the children contained the specified node.
   */
  public boolean removeChild(final ViewNode child) {
    // Uses equals, which ViewNode inherits from Object, so this removes only the same instance.
    return children.remove(child);
  }

  /**
   * Removes the child with a name equals to the given string.
   *
   * @param name the name of the child element to find.
   */
  public void removeChildNamed(final String name) {
    for (int i = 0; i < children.size(); ++i) {
      // Unlike hasChildNamed, a child with a null name throws here; only the first match is
      // removed.
      if (children.get(i).getName().equals(name)) {
        children.remove(i);

        return;
      }
    }
  }

  /**
   * Removes all children from this node.
   */
  public void clearChildren() {
    children.clear();
  }

  public void setExplicitParent(final ViewNode explicitParent) {
    // Null is ignored, so an explicit parent cannot be cleared once set.
    if (explicitParent != null) {
      this.explicitParent = explicitParent;
      this.parentSet = true;
    }
  }

  public void setIndex(final int index) {
    this.index = index;
  }

  public void setFocusable(final boolean i) {
    this.focusable = i;
  }

  public void setScrollable(final boolean i) {
    this.scrollable = i;
  }

  public void setEnabled(final boolean i) {
    this.enabled = i;
  }

  public static class ViewBounds {

    private int[] origin;
    private int[] extent;

    public ViewBounds() {
      // Both arrays hold index 0 for x or width and index 1 for y or height, starting at zero.
      this.origin = new int[2];
      this.extent = new int[2];
    }

    public int getWidth() {
      return getExtentWidth();
    }

    public int getHeight() {
      return getExtentHeight();
    }

    public int getLeft() {
      return getOriginX();
    }

    public int getTop() {
      return getOriginY();
    }

    public int getExtentHeight() {
      return this.extent[1];
    }

    public int getExtentWidth() {
      return this.extent[0];
    }

    public int getOriginX() {
      return this.origin[0];
    }

    public int getOriginY() {
      return this.origin[1];
    }

    public void setOriginX(final int val) {
      this.origin[0] = val;
    }

    public void setOriginY(final int val) {
      this.origin[1] = val;
    }

    public void setExtentHeight(final int val) {
      this.extent[1] = val;
    }

    public void setExtentWidth(final int val) {
      this.extent[0] = val;
    }
  }
}
