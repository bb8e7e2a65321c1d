package lv.bite.manabite.features.payment;

import android.webkit.WebView;

import org.aspectj.runtime.internal.AroundClosure;

/** Runs the advised call with the web view and URL. */
public class PaymentPageFinishedHandler extends AroundClosure {
    public PaymentPageFinishedHandler(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The call is static, so only args are read and state is ignored.
        InitiatePaymentActivity.loadPageAroundBody((WebView) args[0], (String) args[1]);
        // The result is always null.
        return null;
    }
}
