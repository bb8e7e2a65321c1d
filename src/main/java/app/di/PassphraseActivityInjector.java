package app.di;

import lv.bite.manabite.features.settings.passphrase.PassphraseActivity;
import qe.b_2;

/**
 * Ties b_2 to PassphraseActivity; Builder keeps the same type argument.
 */
public interface PassphraseActivityInjector extends b_2<PassphraseActivity> {
    interface Builder extends b_2.a_2<PassphraseActivity> {
    }
}
