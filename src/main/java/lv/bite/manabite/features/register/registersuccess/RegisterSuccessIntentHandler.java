/*
 * Lets around advice go on with an activity start on the registration success screen. It reads
 * only the argument array: the activity, then the Intent.
 */
package lv.bite.manabite.features.register.registersuccess;

import android.content.Intent;

import org.aspectj.runtime.internal.AroundClosure;

/** Runs the advised call with the target activity and intent. */
public class RegisterSuccessIntentHandler extends AroundClosure {
    /**
     * The state array is kept by AroundClosure but not read in run.
     */
    public RegisterSuccessIntentHandler(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The Intent must sit at args[1], and null is returned.
        RegisterSuccessActivity.startActivityAroundBody((RegisterSuccessActivity) args[0], (Intent) args[1]);
        return null;
    }
}
