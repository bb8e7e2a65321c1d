package lv.bite.manabite.features.settings.profilesettings.socialnetworks;

import android.content.Intent;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Runs the advised call; state[0] holds the calling activity, args[2] the boxed request code. */
public class SocialNetworksIntentHandler extends AroundClosure {
    public SocialNetworksIntentHandler(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // args[2] must hold a boxed int request code. It is unboxed before the advised call runs.
        SocialNetworksActivity.startActivityForResultAroundBody((SocialNetworksActivity) state[0], (SocialNetworksActivity) args[0], (Intent) args[1],
                Conversions.intValue(args[2]));
        // The result is always null.
        return null;
    }
}
