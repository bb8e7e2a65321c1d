/*
 * Lets around advice go on with an activity start from the forgot-password screen. It forwards the
 * captured activity, the target activity and the Intent to the static body method.
 */
package lv.bite.manabite.features.login.forgotpassword;

import android.content.Intent;

import org.aspectj.runtime.internal.AroundClosure;

/** Runs the advised call; state[0] holds the calling activity. */
public class ForgotPasswordIntentHandler extends AroundClosure {
    public ForgotPasswordIntentHandler(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The state array needs at least one element, and args needs two in the order activity,
        // then Intent.
        ForgotPasswordActivity.startActivityAroundBody((ForgotPasswordActivity) state[0], (ForgotPasswordActivity) args[0], (Intent) args[1]);
        return null;
    }
}
