/*
 * Attaches the action-menu hook to a node only when the androidx ActionMenuItemView class can be
 * loaded at runtime, and otherwise logs an error.
 */
package app.interceptor;

import com.quatato.Services;

import app.interaction2.ViewNode;

class ActionMenuSupport {

    private static boolean isActionMenuItemViewPresent() {
        try {
            // Class.forName throws when the class is missing from the app, so any exception is
            // treated as not present.
            Class.forName("androidx.appcompat.view.menu.ActionMenuItemView");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static String unsupportedSdkMessage() {
        return "Quatato SDK only supports androidx.appcompat.view.menu.ActionMenuItemView";
    }

    static void install(ViewNode node) {
        if (isActionMenuItemViewPresent()) {
            ActionMenuHook.attach(node);
        } else {
            Services.getEeClient().error(null, () -> unsupportedSdkMessage());
        }
    }
}
