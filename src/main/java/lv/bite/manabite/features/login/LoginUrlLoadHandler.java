/*
 * Lets around advice go on with a URL load on the login WebView. It forwards the captured
 * activity, the WebView and the URL string to the static body method.
 */
package lv.bite.manabite.features.login;

import android.webkit.WebView;

import org.aspectj.runtime.internal.AroundClosure;

/** Runs the advised call; state[0] holds the calling activity. */
public class LoginUrlLoadHandler extends AroundClosure {
    public LoginUrlLoadHandler(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The URL is cast as String and not converted, and a null URL passes through unchanged.
        LoginActivity.loadUrlAroundBody((LoginActivity) state[0], (WebView) args[0], (String) args[1]);
        return null;
    }
}
