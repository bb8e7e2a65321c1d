package lv.bite.manabite.features.splash;

import android.content.Intent;

// Around-advice closure: passes the captured activity and intent on to the woven call body.
public class SplashResultAction extends org.aspectj.runtime.internal.AroundClosure {
    public SplashResultAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // a[0] is the captured state; args[0] and args[1] are the call's receiver and intent, cast
        // back before the woven body runs.
        SplashActivity.startResultActivityAroundBody((SplashActivity) state[0], (SplashActivity) args[0], (Intent) args[1]);
        return null;
    }
}
