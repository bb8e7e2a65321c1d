/*
 * Lets around advice go on with an activity start in the email registration fragment. It passes
 * the captured fragment, the target fragment and the Intent to the static body method.
 */
package lv.bite.manabite.features.register.email;

import android.content.Intent;

import org.aspectj.runtime.internal.AroundClosure;

/** Runs the advised call; state[0] holds the calling fragment. */
public class EmailRegisterIntentHandler extends AroundClosure {
    public EmailRegisterIntentHandler(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Casts fail with ClassCastException on other types, and the result is always null.
        EmailRegisterFragment.startActivityAroundBody((EmailRegisterFragment) state[0], (EmailRegisterFragment) args[0], (Intent) args[1]);
        return null;
    }
}
