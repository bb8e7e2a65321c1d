/*
 * Lets around advice go on with a URL load for banklink authorization. It passes the captured
 * activity, the WebView and the URL to BanklinkAuthorizeActivity's static body method.
 */
package lv.bite.manabite.features.settings.profilesettings.banklinkauthorize;

import android.webkit.WebView;

import org.aspectj.runtime.internal.AroundClosure;

/** Runs the advised call; state[0] holds the calling activity. */
public class BanklinkAuthorizeUrlLoadHandler extends AroundClosure {
    public BanklinkAuthorizeUrlLoadHandler(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // state[0] must be set when the handler is built. Casts fail with ClassCastException on
        // other types, and the method returns null.
        BanklinkAuthorizeActivity.loadUrlAroundBody((BanklinkAuthorizeActivity) state[0], (WebView) args[0], (String) args[1]);
        return null;
    }
}
