package lv.bite.manabite.features.settings.paymentsettings;

import android.webkit.WebView;

import org.aspectj.runtime.internal.AroundClosure;

/** Runs the advised call with the web view and URL. */
public class PaymentSettingsPageFinishedHandler extends AroundClosure {
    public PaymentSettingsPageFinishedHandler(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The call is static, so only the WebView and URL from args are used.
        PaymentSettingsActivity.loadPageAroundBody((WebView) args[0], (String) args[1]);
        // The result is always null.
        return null;
    }
}
