/*
 * Lets around advice go on with a URL load in registration verification. It hands the captured
 * activity, the WebView and the URL to RegisterVerificationActivity's static body method.
 */
package lv.bite.manabite.features.register.registerverification;

import android.webkit.WebView;

import org.aspectj.runtime.internal.AroundClosure;

/** Runs the advised call; state[0] holds the calling activity. */
public class RegisterVerificationUrlLoadHandler extends AroundClosure {
    public RegisterVerificationUrlLoadHandler(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // state[0] must be set at construction, and args must hold the WebView and then the
        // String. The method returns null.
        RegisterVerificationActivity.loadUrlAroundBody((RegisterVerificationActivity) state[0], (WebView) args[0], (String) args[1]);
        return null;
    }
}
