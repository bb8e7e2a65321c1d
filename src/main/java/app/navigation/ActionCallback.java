/*
 * One no-argument callback, invoked to signal that an action happened.
 */
package app.navigation;

public interface ActionCallback {
    void onAction();
}
