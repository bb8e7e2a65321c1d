/*
 * Lets around advice go on with a WebView URL load on the payment screen. It passes the captured
 * activity, the WebView and the URL to InitiatePaymentActivity's body method.
 */
package lv.bite.manabite.features.payment;

import android.webkit.WebView;

import org.aspectj.runtime.internal.AroundClosure;

/** Runs the advised call; state[0] holds the calling activity. */
public class PaymentUrlLoadHandler extends AroundClosure {
    public PaymentUrlLoadHandler(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Any cast mismatch throws ClassCastException, and the method returns null.
        InitiatePaymentActivity.loadUrlAroundBody((InitiatePaymentActivity) state[0], (WebView) args[0], (String) args[1]);
        return null;
    }
}
