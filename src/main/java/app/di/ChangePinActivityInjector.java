/*
 * Dagger Android injector for ChangePinActivity; its nested Builder is the factory typed to that
 * activity.
 */
package app.di;

import lv.bite.manabite.features.settings.appsettings.changepin.ChangePinActivity;
import dagger.android.AndroidInjector;

public interface ChangePinActivityInjector extends AndroidInjector<ChangePinActivity> {
    interface Builder extends AndroidInjector.Factory<ChangePinActivity> {
    }
}
