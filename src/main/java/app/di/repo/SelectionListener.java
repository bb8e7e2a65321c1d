/*
 * Callback receiving the int position of a selected item.
 */
package app.di.repo;

public interface SelectionListener {
	public void onSelected(int position);
}
