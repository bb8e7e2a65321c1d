/*
 * Lets around advice go on with attaching a WebViewClient on the login screen. It passes the
 * captured activity, the WebView and the client to the attach body method.
 */
package lv.bite.manabite.features.login;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.aspectj.runtime.internal.AroundClosure;

/** Runs the advised call; state[0] holds the calling activity. */
public class LoginWebClientAttachHandler extends AroundClosure {
    public LoginWebClientAttachHandler(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // args[0] must be the WebView and args[1] the client. Swapping them fails the cast.
        LoginActivity.attachWebViewClientAroundBody((LoginActivity) state[0], (WebView) args[0], (WebViewClient) args[1]);
        return null;
    }
}
