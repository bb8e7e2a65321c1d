/*
 * Dagger Android injector for the settings PassphraseActivity; its nested Builder is the factory
 * for that activity.
 */
package app.di;

import lv.bite.manabite.features.settings.passphrase.PassphraseActivity;
import dagger.android.AndroidInjector;

public interface PassphraseActivityInjector extends AndroidInjector<PassphraseActivity> {
    interface Builder extends AndroidInjector.Factory<PassphraseActivity> {
    }
}
