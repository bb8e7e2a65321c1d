/*
 * Single-callback contract for objects that are told when they are dismissed.
 */
package app.dashboard.inject;

public interface Dismissable {

  void onDismiss();

}
