package app.view.binding;

import android.view.View;

/**
 * Binders replace a view's own listener with themselves, keep the replaced one to forward events
 * to, and give it back on reset.
 */
interface ViewBinder<T, V> {
    /**
     * Restores the original listener of the view.
     * @param view The android view.
     * @throws ClassCastException Thrown if the view is not of the expected type.
     */
    void reset(View view) throws ClassCastException;

    /**
     * Wraps the listener of the view so that its changes are captured.
     * @param view The Android view to wrap in a binder.
     * @param id The id element of the view.
     * @param windowId The id of the window the view is bound to.
     */
    void bind(View view, String id, String windowId);
}
