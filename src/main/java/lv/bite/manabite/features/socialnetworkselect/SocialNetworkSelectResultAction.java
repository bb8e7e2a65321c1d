package lv.bite.manabite.features.socialnetworkselect;

import android.content.Intent;

import org.aspectj.runtime.internal.Conversions;

// Around-advice closure: passes the captured fragment and call arguments on to the woven call body.
public class SocialNetworkSelectResultAction extends org.aspectj.runtime.internal.AroundClosure {
    public SocialNetworkSelectResultAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // a[0] is the captured state from the constructor; args are the call's own receiver,
        // intent and boxed int, unboxed by b_2.b before the body runs.
        SocialNetworkSelectFragment.startActivityForResultAroundBody((SocialNetworkSelectFragment) state[0], (SocialNetworkSelectFragment) args[0],
                (Intent) args[1], Conversions.intValue(args[2]));
        return null;
    }
}
