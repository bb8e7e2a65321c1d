/*
 * Holds the views of a selector dialog and a selection listener, without any data expressions. The
 * views are a title, a scroll view, an item container, and cancel and OK buttons. All five
 * children are located by resource id and only the root frame by tag, so there is nothing to
 * observe and executeBindings merely clears the pending flag. The listener is kept so that
 * getListener can hand it back.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lv.bite.manabite.R;
import selectdialog.OnSelectListener;

public class SelectorDialogBinding extends ScrollTextBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.d_selector_title, 1);
    sViewsWithIds.put(R.id.d_selector_scroll_view, 2);
    sViewsWithIds.put(R.id.d_selector_item_container, 3);
    sViewsWithIds.put(R.id.d_selector_cancel_button, 4);
    sViewsWithIds.put(R.id.d_selector_ok_button, 5);
  }

  private final FrameLayout rootFrame;

  private long dirtyFlags = -1L;

  private OnSelectListener mListener;

  public SelectorDialogBinding(DataBindingComponent _bindingComponent, View _root) {
    // Six slots: index 0 is the tagged root frame, and 1 to 5 come from sViewsWithIds.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6 /* _numBindings */, sIncludes, sViewsWithIds));
  }

  private SelectorDialogBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    super(_bindingComponent, _root, 0 /* _localFieldCount */
        , (AppCompatTextView) _bindings[4]
        , (LinearLayout) _bindings[3]
        , (AppCompatTextView) _bindings[5]
        , (ScrollView) _bindings[2]
        , (AppCompatTextView) _bindings[1]
    );

    this.rootFrame = (FrameLayout) _bindings[0];
    this.rootFrame.setTag(null);
    setRootTag(_root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One bit is enough because the only pending work is clearing it; hasPendingBindings stays
      // true from construction until the first executeBindings.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  /**
   * The dialog hands itself in as the rows' selection listener; no expression of the layout reads it.
   */
  public OnSelectListener getListener() {
    return mListener;
  }

  /**
   * Only stores the listener; it sets no dirty bit and requests no rebind.
   */
  public void setListener(OnSelectListener listener) {
    this.mListener = listener;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is ever registered, so no field change can call for a
    // rebind.
    return false;
  }



  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }



  }
}
