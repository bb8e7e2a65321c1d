package lv.bite.manabite.features.settings.passphrase;

import android.content.Intent;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Runs the advised call with the target activity, intent and unboxed request code. */
public class PassphraseIntentHandler extends AroundClosure {
    public PassphraseIntentHandler(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // args[2] is a boxed request code that is unboxed to int before the advised call.
        PassphraseActivity.startActivityForResultAroundBody((PassphraseActivity) args[0], (Intent) args[1], Conversions.intValue(args[2]));
        // The call is void, so null is returned.
        return null;
    }
}
