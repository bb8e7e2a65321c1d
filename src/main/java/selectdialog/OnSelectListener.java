/*
 * Callback given the integer index of the item that was selected.
 */
package selectdialog;

public interface OnSelectListener {
    void onSelected(int index);
}
