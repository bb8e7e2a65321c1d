package app.interaction2;

import android.view.View;
import android.widget.AbsListView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Provides safe access to list items positions.
 */
public final class ListItemPositions {

  /**
   * Checks if a view is a {@link RecyclerView}.
   *
   * @param view The view to check.
   * @return If the view is a {@link RecyclerView} it returns {@code true},
   *     otherwise it returns {@code false}.
   */
  public static boolean isRecyclerView(final View view) {
    return view instanceof RecyclerView;
  }

  /**
   * Checks if a view is an {@link AbsListView}.
   *
   * @param view The view to check.
   * @return If the view is an {@link AbsListView} it returns {@code true},
   *     otherwise it returns {@code false}.
   */
  public static boolean isListView(final View view) {
    return view instanceof AbsListView;
  }

  /**
   * Gets the list item position of a view in a list view or recycler view.
   * If the view is not a list or is not in the list, it will return -1.
   *
   * @param listView The list view.
   * @param listItem The list item.
   * @return Returns the list item position or -1.
   */
  public static int getItemPosition(final View listView, final View listItem) {

    // NO_POSITION is -1, which is the value documented for a view that is not a list or not found.
    int index = RecyclerView.NO_POSITION;

    // Null arguments skip both lookups and give -1.
    if (listView != null && listItem != null) {

      // The RecyclerView check comes first; a view matching neither type keeps -1.
      if (isRecyclerView(listView)) {
        index = ((RecyclerView) listView).getChildAdapterPosition(listItem);
      } else if (isListView(listView)) {
        // AbsListView returns its own invalid-position value when the item is not one of its
        // children.
        index = ((AbsListView) listView).getPositionForView(listItem);
      }
    }
    return index;
  }
}
