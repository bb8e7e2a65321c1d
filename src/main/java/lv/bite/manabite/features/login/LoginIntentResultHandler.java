/*
 * Lets around advice go on with an activity start in the login screen. It hands LoginActivity's
 * static body method the captured activity, the target activity and the Intent.
 */
package lv.bite.manabite.features.login;

import android.content.Intent;

import org.aspectj.runtime.internal.AroundClosure;

/** Runs the advised call; state[0] holds the calling activity. */
public class LoginIntentResultHandler extends AroundClosure {
    public LoginIntentResultHandler(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The casts fail with ClassCastException if state or args hold other types.
        LoginActivity.startActivityAroundBody((LoginActivity) state[0], (LoginActivity) args[0], (Intent) args[1]);
        return null;
    }
}
