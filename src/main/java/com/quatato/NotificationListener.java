/*
 * Hooks for a notification being shown, hidden or dismissed.
 */
package com.quatato;

public interface NotificationListener {
    void onShow();

    void onHide();

    void onDismiss();
}
