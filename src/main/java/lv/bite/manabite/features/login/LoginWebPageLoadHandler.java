package lv.bite.manabite.features.login;

import android.webkit.WebView;

import org.aspectj.runtime.internal.AroundClosure;

/** Runs the advised call with the web view and URL. */
public class LoginWebPageLoadHandler extends AroundClosure {
    public LoginWebPageLoadHandler(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The call is static and takes no activity, so state is not read.
        LoginActivity.loadPageAroundBody((WebView) args[0], (String) args[1]);
        // The result is always null.
        return null;
    }
}
