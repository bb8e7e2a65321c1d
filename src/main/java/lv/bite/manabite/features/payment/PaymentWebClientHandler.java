/*
 * Lets around advice go on with setting the payment WebView's client. It forwards the captured
 * activity, the WebView and the WebViewClient from the argument array to the static body method.
 */
package lv.bite.manabite.features.payment;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.aspectj.runtime.internal.AroundClosure;

/** Runs the advised call; state[0] holds the calling activity. */
public class PaymentWebClientHandler extends AroundClosure {
    public PaymentWebClientHandler(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // args must hold the WebView first and the client second. null is returned because no
        // value flows back.
        InitiatePaymentActivity.setWebViewClientAroundBody((InitiatePaymentActivity) state[0], (WebView) args[0], (WebViewClient) args[1]);
        return null;
    }
}
