/*
 * Dagger Android injector for GdprIntroActivity; its nested Builder is the factory for that
 * activity.
 */
package app.di;

import lv.bite.manabite.features.gdpr.GdprIntroActivity;
import dagger.android.AndroidInjector;

public interface GdprIntroActivityInjector extends AndroidInjector<GdprIntroActivity> {
    interface Builder extends AndroidInjector.Factory<GdprIntroActivity> {
    }
}
