/*
 * Dagger Android injector for DisableFingerprintActivity; its nested Builder is the factory typed
 * to that same activity.
 */
package app.di;

import lv.bite.manabite.features.disablefingerprint.DisableFingerprintActivity;
import dagger.android.AndroidInjector;

public interface DisableFingerprintActivityInjector extends AndroidInjector<DisableFingerprintActivity> {
    interface Builder extends AndroidInjector.Factory<DisableFingerprintActivity> {
    }
}
