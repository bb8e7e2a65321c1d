/*
 * Lets around advice go on with a URL load in the payment settings WebView. It forwards the
 * captured activity, the WebView and the URL string to the static body method.
 */
package lv.bite.manabite.features.settings.paymentsettings;

import android.webkit.WebView;

import org.aspectj.runtime.internal.AroundClosure;

/** Runs the advised call; state[0] holds the calling activity. */
public class PaymentSettingsUrlLoadHandler extends AroundClosure {
    public PaymentSettingsUrlLoadHandler(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // args must be ordered WebView, then URL, and state needs at least one element.
        PaymentSettingsActivity.loadUrlAroundBody((PaymentSettingsActivity) state[0], (WebView) args[0], (String) args[1]);
        return null;
    }
}
