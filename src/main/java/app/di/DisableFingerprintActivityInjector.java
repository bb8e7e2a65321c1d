package app.di;

import lv.bite.manabite.features.disablefingerprint.DisableFingerprintActivity;
import qe.b_2;

/**
 * Ties b_2 to DisableFingerprintActivity; Builder keeps the same type argument.
 */
public interface DisableFingerprintActivityInjector extends b_2<DisableFingerprintActivity> {
    interface Builder extends b_2.a_2<DisableFingerprintActivity> {
    }
}
