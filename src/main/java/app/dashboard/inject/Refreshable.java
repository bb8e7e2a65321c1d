/*
 * Single-callback contract that is invoked when a refresh is requested of the implementer.
 */
package app.dashboard.inject;

public interface Refreshable {

  void onRefresh();

}
