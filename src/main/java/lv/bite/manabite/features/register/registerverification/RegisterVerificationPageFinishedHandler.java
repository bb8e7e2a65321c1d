/*
 * Lets around advice go on with a page load in the registration verification WebView. It passes
 * only the WebView and URL string to the static body method.
 */
package lv.bite.manabite.features.register.registerverification;

import android.webkit.WebView;

import org.aspectj.runtime.internal.AroundClosure;

/** Runs the advised call with the web view and URL. */
public class RegisterVerificationPageFinishedHandler extends AroundClosure {
    /**
     * Any state given here goes unused, because run reads args alone.
     */
    public RegisterVerificationPageFinishedHandler(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // A wrong type at either index throws ClassCastException.
        RegisterVerificationActivity.loadPageAroundBody((WebView) args[0], (String) args[1]);
        return null;
    }
}
