/*
 * Lets around advice go on with assigning a WebViewClient during banklink authorization. It
 * forwards the captured activity and the WebView and client from the join point arguments.
 */
package lv.bite.manabite.features.settings.profilesettings.banklinkauthorize;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.aspectj.runtime.internal.AroundClosure;

/** Runs the advised call; state[0] holds the calling activity. */
public class BanklinkAuthorizeWebClientHandler extends AroundClosure {
    public BanklinkAuthorizeWebClientHandler(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The order WebView, then WebViewClient is required, and swapping them fails the casts.
        // null always goes back because the body call yields no value.
        BanklinkAuthorizeActivity.setWebViewClientAroundBody((BanklinkAuthorizeActivity) state[0], (WebView) args[0], (WebViewClient) args[1]);
        return null;
    }
}
