/*
 * Dagger Android injector for GdprActivity; its nested Builder is the factory for it.
 */
package app.di;

import lv.bite.manabite.features.gdpr.GdprActivity;
import dagger.android.AndroidInjector;

public interface GdprActivityInjector extends AndroidInjector<GdprActivity> {
    interface Builder extends AndroidInjector.Factory<GdprActivity> {
    }
}
