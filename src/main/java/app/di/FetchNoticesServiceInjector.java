/*
 * Dagger Android injector for FetchNoticesService; its nested Builder is the factory for that
 * service.
 */
package app.di;

import lv.bite.manabite.notifications.FetchNoticesService;
import dagger.android.AndroidInjector;

public interface FetchNoticesServiceInjector extends AndroidInjector<FetchNoticesService> {
    interface Builder extends AndroidInjector.Factory<FetchNoticesService> {
    }
}
