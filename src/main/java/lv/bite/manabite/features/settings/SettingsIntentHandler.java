/*
 * Lets around advice go on with an activity start in the settings screen. It passes the captured
 * activity, the target activity and the Intent to SettingsActivity's body method.
 */
package lv.bite.manabite.features.settings;

import android.content.Intent;

import org.aspectj.runtime.internal.AroundClosure;

/** Runs the advised call; state[0] holds the calling activity. */
public class SettingsIntentHandler extends AroundClosure {
    public SettingsIntentHandler(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Casts throw ClassCastException on a type mismatch, and run returns null.
        SettingsActivity.startActivityAroundBody((SettingsActivity) state[0], (SettingsActivity) args[0], (Intent) args[1]);
        return null;
    }
}
