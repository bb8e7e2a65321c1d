/*
 * Lets around advice go on with setting the payment settings WebView's client. It passes the
 * captured activity, the WebView and the WebViewClient to PaymentSettingsActivity's body method.
 */
package lv.bite.manabite.features.settings.paymentsettings;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.aspectj.runtime.internal.AroundClosure;

/** Runs the advised call; state[0] holds the calling activity. */
public class PaymentSettingsWebClientHandler extends AroundClosure {
    public PaymentSettingsWebClientHandler(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // A mismatched type at any index throws ClassCastException. Otherwise the call completes
        // and null is returned.
        PaymentSettingsActivity.setWebViewClientAroundBody((PaymentSettingsActivity) state[0], (WebView) args[0], (WebViewClient) args[1]);
        return null;
    }
}
