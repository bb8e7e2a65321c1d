/*
 * Lets around advice go on with assigning a WebViewClient during registration verification. It
 * forwards the captured activity and the WebView and client taken from the join point arguments.
 */
package lv.bite.manabite.features.register.registerverification;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.aspectj.runtime.internal.AroundClosure;

/** Runs the advised call; state[0] holds the calling activity. */
public class RegisterVerificationWebClientHandler extends AroundClosure {
    public RegisterVerificationWebClientHandler(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Swapping args[0] and args[1] fails the casts. The result is always null, since nothing
        // is returned from the body call.
        RegisterVerificationActivity.setWebViewClientAroundBody((RegisterVerificationActivity) state[0], (WebView) args[0], (WebViewClient) args[1]);
        return null;
    }
}
